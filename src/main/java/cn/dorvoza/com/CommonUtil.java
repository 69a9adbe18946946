package cn.dorvoza.com;

/**
 * AppUtils 的另一个名字（淡入淡出、名称校验、读取联系人），方法都在 AppUtils 中。
 */
public class CommonUtil extends AppUtils {
}
