package cn.dorvoza.com;

/**
 * 查询号码的格式校验（手机或固定电话），规则同 PhoneValidator。
 */
public class NumberValidator {

	public static boolean isValid(String number) {
		return PhoneValidator.isValidPhone(number);
	}
}
