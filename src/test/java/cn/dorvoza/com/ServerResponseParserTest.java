package cn.dorvoza.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.obritor.com.CargoItem;
import cn.talvaZo.com.AppTest;

import java.util.Dictionary;
import java.util.List;

import org.junit.Test;

/** The app's HttpUtil and ServerResponseParser against the stand-in service: account, cargo, re-login. */
public class ServerResponseParserTest extends AppTest {
	private static final String WS = "http://app.freight.example/webservice/";

	@Test
	public void registerLogInThenStoreAndReadBackACargo() throws Exception {
		ServerResponseParser srp = new ServerResponseParser(context());
		String reply = srp.parseRegisterResult(WS + "login.asmx/register?Username=13900000009&imei=x");
		String password = server.accounts.user("13900000009").password;
		assertTrue(reply, reply.contains(password));

		Dictionary login = srp.parseLoginStatus(WS + "login.asmx/LoginUser2?Username=13900000009&Password="
				+ password + "&imei=x&myVersion=1.0");
		assertEquals("1", login.get("status"));
		PrefsHelper ph = new PrefsHelper(context());
		ph.saveString("UserName", "name", "13900000009");
		ph.saveString("PassWord", "password", password);
		ph.saveString("usercheckkey", "usercheckkey", (String) login.get("usercheckkey"));

		String stored = HttpUtil.getWithAuth(WS + "Goods.asmx/Insert2?StartId=110000&DestinationId=370000"
				+ "&GoodsCategory=1&TruckLength=9.6&TruckCategory=1&Weight=20&Volume=&Remark=steel&LinkMan=Li"
				+ "&Phone=13900000009&Tel=&CompanyId=0&IsFriends=0", context());
		assertEquals("1", stored.trim());
		List mine = srp.parseMyCargoList(WS + "Cargo.asmx/my_cargo?imei=13900000009&pg=1");
		assertEquals(1, mine.size());
		assertTrue(((CargoItem) mine.get(0)).getTitle(), ((CargoItem) mine.get(0)).getTitle().contains("steel"));
	}

	@Test
	public void wrongPasswordIsRefusedAndAStaleKeyAsksForReLogin() throws Exception {
		server.accounts.add("13900000008", "right");
		ServerResponseParser srp = new ServerResponseParser(context());
		Dictionary login = srp.parseLoginStatus(WS + "login.asmx/LoginUser2?Username=13900000008&Password=wrong"
				+ "&imei=x&myVersion=1.0");
		assertEquals("0", login.get("status"));

		PrefsHelper ph = new PrefsHelper(context());
		ph.saveString("UserName", "name", "13900000008");
		ph.saveString("PassWord", "password", "right");
		ph.saveString("usercheckkey", "usercheckkey", "stale");
		assertNull(HttpUtil.getWithAuth(WS + "Cargo.asmx/my_cargo?imei=13900000008&pg=1", context()));
		assertTrue(ph.isReLogin());
		assertEquals("", ph.getString2("PassWord", "password", "x"));
	}
}
