package cn.dorvoza.com;

/**
 * TagUtils 的另一个名字：toInt 把列表 tag 转为整数。
 */
public class NumberUtil extends TagUtils {
}
