package cn.dorvoza.com;

/**
 * AppUtils 的另一个名字（系统提示、md5、淡入淡出），方法都在 AppUtils 中。
 */
public class AppUtil extends AppUtils {
}
