/*
 * Turns JSON replies from the server into model objects, dictionaries, lists and plain strings for
 * the app. Each public method takes a request URL and gets the reply text from HttpUtil:
 * getWithAuth with the stored Context for most methods, httpGet for the login status. It parses
 * that text with org.json and copies named fields into its result. Many list parsers then record
 * the reply's "page" value through PrefsHelper, using one group name per list and only after every
 * entry has been read. A missing required key raises JSONException, which, like IOException,
 * passes straight to the caller with no result. The only state held here is the Context, so the
 * methods can run in any order, though a few pairs write the same stored page value.
 */
package cn.dorvoza.com;

import android.content.Context;

import cn.obritor.com.AddFriendInfo;
import cn.obritor.com.AppSettings;
import cn.obritor.com.CallInfo;
import cn.obritor.com.CallResponse;
import cn.obritor.com.CargoInfo;
import cn.obritor.com.CargoInfo2;
import cn.obritor.com.CargoInfo3;
import cn.obritor.com.CargoItem;
import cn.obritor.com.CargoItem2;
import cn.obritor.com.CargoResult;
import cn.obritor.com.CertificatePhoto;
import cn.obritor.com.CheYuanGroup;
import cn.obritor.com.CheYuanTruck;
import cn.obritor.com.CheYuanXiangXi;
import cn.obritor.com.Comment;
import cn.obritor.com.Company;
import cn.obritor.com.Contact;
import cn.obritor.com.ContactInfo;
import cn.obritor.com.ContactInfo2;
import cn.obritor.com.DetailInfo;
import cn.obritor.com.DispatchInfo;
import cn.obritor.com.InfoCenterItem;
import cn.obritor.com.ItemGroup;
import cn.obritor.com.LikeUser;
import cn.obritor.com.LocInfo;
import cn.obritor.com.LineItem;
import cn.obritor.com.MyCheLiangXinXi;
import cn.obritor.com.MyCustom;
import cn.obritor.com.MyGongSiXinXi;
import cn.obritor.com.OrderDetail;
import cn.obritor.com.OrderDetail2;
import cn.obritor.com.OrderRecord;
import cn.obritor.com.ParkInfo;
import cn.obritor.com.PersonalInfo;
import cn.obritor.com.PlaceInfo;
import cn.obritor.com.SearchResult;
import cn.obritor.com.ShipmentInfo;
import cn.obritor.com.TruckInfo;
import cn.obritor.com.TruckRecord;
import cn.obritor.com.UpdateInfo;
import cn.obritor.com.UserLocation;
import cn.obritor.com.VehicleSpec;
import cn.obritor.com.ZhuanXianXiangXi;
import cn.solraria.model.ImageInfo;
import cn.solraria.model.PhotoPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerResponseParser {
    /**
     * Kept for the object's whole life and passed to HttpUtil.getWithAuth and to each PrefsHelper
     * created below; parseLoginStatus is the one method whose request is made without it.
     */
    private Context context;

    /**
     * Only stores the Context; nothing is requested or parsed until one of the parse methods is
     * called.
     */
    public ServerResponseParser(Context ctx) {
        this.context = ctx;
    }

    /**
     * Reads the "update" array. Each entry overwrites the same three keys, so with two entries the
     * dictionary ends up holding the second entry's upmassage, upstate and upurl. A reply without
     * "update" throws JSONException.
     */
    public Dictionary parseUpdate(String urlString) throws JSONException, IOException {
        Dictionary dict = new Hashtable();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONArray upDateList = aResponse.getJSONArray("update");
        // An empty array makes the method return null instead of an empty dictionary, so callers
        // have to test for null before reading keys from the result.
        if (upDateList.length() > 0) {
            for (int i = 0; i < upDateList.length(); i++) {
                JSONObject upDateObject = upDateList.getJSONObject(i);
                String upMassage = upDateObject.getString("upmassage");
                int upState = upDateObject.getInt("upstate");
                String upUrl = upDateObject.getString("upurl");
                dict.put("upmassage", upMassage);
                // upstate must be numeric for getInt; it is stored as its decimal text, so 2 is
                // kept as "2", because the Hashtable here holds only strings.
                dict.put("upstate", "" + upState);
                dict.put("upurl", upUrl);
            }
        } else
            dict = null;
        return dict;
    }

    public Dictionary parseLoginStatus(String urlString) throws JSONException, IOException {
        Dictionary dict = new Hashtable();
        // Unlike the other parsers, this request goes through HttpUtil.httpGet and does not pass
        // the Context.
        String response = HttpUtil.httpGet(urlString);
        // The text is parsed before the key test below, so a reply that is not a JSON object
        // throws JSONException rather than returning null.
        JSONObject aResponse = new JSONObject(response);
        // The test searches the raw reply text for the word rather than checking for a key, so the
        // branch runs whenever the word appears anywhere in the body; inside it, massage, status
        // and userstatus are all required, and status and userstatus must be numeric.
        if (response.contains("massage")) {
            String massage = aResponse.getString("massage");
            int status = aResponse.getInt("status");
            int userstatus = aResponse.getInt("userstatus");
            dict.put("massage", massage);
            dict.put("status", status + "");
            dict.put("userstatus", "" + userstatus);
            // usercheckkey is optional: optString gives "" when it is missing, so a returned
            // dictionary always holds exactly these four keys.
            dict.put("usercheckkey", aResponse.optString("usercheckkey"));
        } else
            dict = null;
        // The result is null when the word was not found in the reply, and otherwise a dictionary
        // of four string values.
        return dict;
    }

    /**
     * Returns the top-level value under the key spelled "messge"; parseMessageText reads "message"
     * instead. Each throws JSONException when its own key is missing.
     */
    public String parseMessgeText(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject array = new JSONObject(response);
        String lineResponse = array.getString("messge");
        return lineResponse;
    }

    /**
     * Gives the same result as parseMessageValue and parseRegisterResult: the top-level "message"
     * as text. getString also accepts non-string values and turns them into text, so true comes
     * back as "true".
     */
    public String parseMessageText(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject array = new JSONObject(response);
        String lineResponse = array.getString("message");
        return lineResponse;
    }

    /**
     * Reads the register reply's "message", the text shown to the user as is.
     */
    public String parseRegisterResult(String urlString) throws JSONException, IOException {
        // A reply without "message" throws JSONException, so on that path the caller gets no text
        // at all.
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject array = new JSONObject(response);
        String message = array.getString("message");
        return message;
    }

    /**
     * Reads one page of "cargo" entries into seven-field CargoInfo3 rows and returns them in a
     * CargoResult, together with the reply's message and custom state.
     */
    public CargoResult parseCargoPage(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        // The fallback is the four-letter text "null", not a null reference, so a caller gets a
        // non-null string even when the reply has no message.
        String msgText = "null";
        if (rootArray.has("message"))
            msgText = rootArray.getString("message");
        // Read from the key spelled "cutomstate" and required here, whereas parseCargoFullPage
        // falls back to 1 when it is missing; an int 0 is handed on as "0".
        String customState = String.valueOf(rootArray.getInt("cutomstate"));
        JSONArray rootList = rootArray.getJSONArray("cargo");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            // _id and phonestate go through getInt and back to text, so a reply value of 7.0 or
            // "7" ends up as "7" in the row.
            int id = aResponse.getInt("_id");
            String StartIDr = aResponse.getString("StartIDr");
            String DestIDr = aResponse.getString("DestIDr");
            String info = aResponse.getString("info");
            String phone = aResponse.getString("phone");
            int phonestate = aResponse.getInt("phonestate");
            String createtime = aResponse.getString("r_time");
            datas.add(new CargoInfo3(String.valueOf(id), StartIDr, DestIDr,
                    info, phone, String.valueOf(phonestate), createtime));
        }
        // The page is read only after every entry has parsed, so a bad entry throws before
        // anything is written to "HuoYuanPage"; parseCargoFullPage stores under a different group,
        // so the two lists keep separate page values.
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("HuoYuanPage", "page",
                String.valueOf(page));
        return new CargoResult(msgText, customState, datas);
    }

    /**
     * Reads one page of "cargo" entries into CargoInfo3 objects filled through setters, with
     * vehicle info, contact and per-entry custom fields that parseCargoPage does not read.
     */
    public CargoResult parseCargoFullPage(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        // Unlike parseCargoPage, message and cutomstate are optional here: a missing message gives
        // the text "null" and a missing state gives "1".
        String msgText = rootArray.optString("message", "null");
        String customState = String.valueOf(rootArray.optInt("cutomstate", 1));
        JSONArray rootList = rootArray.getJSONArray("cargo");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            CargoInfo3 cif = new CargoInfo3();
            // _id and phonestate are taken as the reply's own text, with no round trip through an
            // int, so "007" stays "007".
            String id = aResponse.getString("_id");
            String description = aResponse.getString("info");
            String v_info = aResponse.getString("v_info");
            String Linkman = aResponse.getString("Linkman");
            String phonetemp = aResponse.getString("phone");
            String phonestate = aResponse.getString("phonestate");
            String createtime = aResponse.getString("r_time");
            // custom_phone and custom_state fall back to "" when absent; every other key read from
            // an entry is required, and a missing one throws and discards the whole page.
            String passcodephone = aResponse.optString("custom_phone", "");
            String itemCustomState = aResponse.optString("custom_state");
            cif.setId(id);
            cif.setInfo(description);
            cif.setVehicleInfo(v_info);
            cif.setPhone(phonetemp);
            cif.setPhoneState(phonestate);
            cif.setTime(createtime);
            cif.setContact(Linkman);
            cif.setCustomPhone(passcodephone);
            cif.setCustomState(itemCustomState);
            datas.add(cif);
        }
        // A missing page is stored as "0" under "HuoYuanPageFullText", so this list always writes
        // a page value once its entries have parsed.
        int page = rootArray.optInt("page", 0);
        new PrefsHelper(context).saveString("HuoYuanPageFullText", "page",
                String.valueOf(page));
        return new CargoResult(msgText, customState, datas);
    }

    /**
     * Flattens one cargo record from the top level of the reply into a Hashtable keyed by the
     * reply's own names. Every key is required, and the time is read from "time" rather than the
     * "r_time" used by the list parsers.
     */
    public Dictionary parseCargoDetail(String urlString) throws JSONException, IOException {
        Dictionary dict = new Hashtable();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        // _id passes through getInt, so the stored value is whole-number text; a value of 12.0 is
        // kept as "12".
        int id = aResponse.getInt("_id");
        String StartIDr = aResponse.getString("StartIDr");
        String DestIDr = aResponse.getString("DestIDr");
        String info = aResponse.getString("info");
        String v_info = aResponse.getString("v_info");
        String createtime = aResponse.getString("time");
        String Linkman = aResponse.getString("Linkman");
        String info_source = aResponse.getString("info_source");
        String phonestate = aResponse.getString("phonestate");
        dict.put("_id", String.valueOf(id));
        dict.put("StartIDr", StartIDr);
        dict.put("DestIDr", DestIDr);
        dict.put("info", info);
        dict.put("v_info", v_info);
        dict.put("time", createtime);
        dict.put("Linkman", Linkman);
        dict.put("info_source", info_source);
        dict.put("phonestate", phonestate);
        return dict;
    }

    /**
     * Copies Companyid, Contact and Tel into a dictionary. Companyid must be a number or numeric
     * text, since getInt throws otherwise, and it is stored as whole-number text.
     */
    public Dictionary parseCompanyContact(String urlString) throws JSONException, IOException {
        Dictionary dict = new Hashtable();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        int Companyid = aResponse.getInt("Companyid");
        String Contact = aResponse.getString("Contact");
        String Tel = aResponse.getString("Tel");
        dict.put("Companyid", String.valueOf(Companyid));
        dict.put("Contact", Contact);
        dict.put("Tel", Tel);
        return dict;
    }

    /**
     * Builds CargoItem rows with only id, info and time filled; the other slots get empty
     * strings.
     */
    public List parseMyCargoList(String urlString) throws JSONException, IOException {
        // Entries come from the "cargo" array, and each _id is normalised through getInt and
        // String.valueOf before it is placed first in the row.
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("cargo");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String info = aResponse.getString("info");
            String createtime = aResponse.getString("r_time");
            datas.add(new CargoItem(String.valueOf(id), "", "", info, "",
                    createtime));
        }
        // The page is required and is saved under "WoDeHuoYuanPage" only after all rows have been
        // built.
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("WoDeHuoYuanPage", "page",
                String.valueOf(page));
        return datas;
    }

    /**
     * Builds a SearchResult from the top-level mileage text and the "yunfei" array, one nine-field
     * CargoInfo per entry, with ids normalised through getInt.
     */
    public SearchResult parseFreightQuote(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject dicJsonArray = new JSONObject(response);
        String mileage = dicJsonArray.getString("mileage");
        JSONArray dicJsonLists = dicJsonArray.getJSONArray("yunfei");
        for (int i = 0; i < dicJsonLists.length(); i++) {
            JSONObject aResponse = dicJsonLists.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String StartIDr = aResponse.getString("StartIDr");
            String DestIDr = aResponse.getString("DestIDr");
            // The key contains a space, "unit price", unlike the underscore in "total_prices"; the
            // two must match the reply exactly, or getString throws JSONException.
            String unit_price = aResponse.getString("unit price");
            String total_prices = aResponse.getString("total_prices");
            String Linkman = aResponse.getString("Linkman");
            String info_source = aResponse.getString("info_source");
            String companyName = aResponse.getString("companyName");
            String companyWeb = aResponse.getString("companyWeb");
            datas.add(new CargoInfo(String.valueOf(id), StartIDr, DestIDr,
                    unit_price, total_prices, Linkman, info_source,
                    companyName, companyWeb));
        }
        // No page is read or stored for this list; the mileage is returned as text exactly as it
        // appears in the reply.
        return new SearchResult(mileage, datas);
    }

    /**
     * Reads "mycustom" entries into MyCustom objects for every type, without the type-based
     * branching that parseMyFollowList applies to the same array.
     */
    public List parseMyCustomList(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("mycustom");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            // Startid, Destid and mcount must be numeric for getInt; they are turned back into
            // text for the MyCustom constructor, so 3.0 becomes "3".
            int Startid = aResponse.getInt("Startid");
            int Destid = aResponse.getInt("Destid");
            String info = aResponse.getString("info");
            int mcount = aResponse.getInt("mcount");
            MyCustom custPush = new MyCustom(String.valueOf(id),
                    String.valueOf(Startid), String.valueOf(Destid), info,
                    String.valueOf(mcount));
            // The pushstate text is passed to setTime, while type stays an int and is set
            // separately after construction.
            String pushstate = aResponse.getString("pushstate");
            custPush.setTime(pushstate);
            int type = aResponse.getInt("type");
            custPush.setType(type);
            datas.add(custPush);
        }
        // _isLine falls back to "0" and is saved under group "isLine", key "isLine", even when the
        // array was empty.
        String isLine = rootArray.optString("_isLine", "0");
        new PrefsHelper(context).saveString("isLine", "isLine", isLine);
        return datas;
    }

    /**
     * Reads the "mycustom" array and keeps only the entry types it knows, building a differently
     * shaped MyCustom for routes and for followed members.
     */
    public ArrayList parseMyFollowList(String urlString) throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponseObject = new JSONObject(response);
        JSONArray customList = aResponseObject.getJSONArray("mycustom");
        for (int i = 0; i < customList.length(); i++) {
            JSONObject customObject = customList.getJSONObject(i);
            String ID = customObject.getString("_id");
            int type = customObject.getInt("type");
            String count = customObject.getString("mcount");
            String pushstate = customObject.getString("pushstate");
            // type selects the entry shape: 1 and 2 are route entries with start, destination and
            // info; 4 is a followed member with phone and name. Any other value is read only for
            // its common fields and then dropped, so the list can be shorter than the array.
            switch (type) {
                case 1:
                case 2:
                    int Startid = customObject.getInt("Startid");
                    int Destid = customObject.getInt("Destid");
                    String ObjectName = customObject.getString("info");
                    list.add(new MyCustom(ID, type, String.valueOf(Startid),
                            String.valueOf(Destid), ObjectName, count,
                            pushstate));
                    break;
                case 4:
                    String fellowMemberphone = customObject.getString("phone");
                    String name = customObject.getString("name");
                    // userType falls back to "1", headImg to "", and vip and license to "0" when
                    // the keys are missing, so member entries never fail on these fields.
                    String userType = customObject.optString("userType", "1");
                    String headImg = customObject.optString("headImg", "");
                    String vip = customObject.optString("vip", "0");
                    String license = customObject.optString("license", "0");
                    MyCustom custMember = new MyCustom(ID, type,
                            fellowMemberphone, name, count, pushstate, headImg
                            , vip, license);
                    // userType goes into the remark slot, and the _register flag, default "1",
                    // goes into the note slot, both set after construction.
                    custMember.setRemark(userType);
                    String isReg = customObject.optString("_register", "1");
                    custMember.setNote(isReg);
                    list.add(custMember);
                    break;
                default:
                    break;
            }

        }
        // optString stores "" under "MyFollows" when the reply carries no page.
        new PrefsHelper(context).saveString("MyFollows", "page",
                aResponseObject.optString("page"));
        return list;
    }

    /**
     * Reads the "Fans" array into CargoItem2 rows, keeping the follow flags myGZta and taGZmy as
     * text; every key except isBlack is required, and no page is stored.
     */
    public ArrayList parseFanList(String urlString) throws JSONException, IOException {
        ArrayList fansList = new ArrayList();
        String responseString = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponseObject = new JSONObject(responseString);
        JSONArray friendsArray = aResponseObject.getJSONArray("Fans");
        for (int i = 0; i < friendsArray.length(); i++) {
            JSONObject friendObject = friendsArray.getJSONObject(i);
            String phoneKey = friendObject.getString("phone");
            String value = friendObject.getString("name");
            String headImg = friendObject.getString("headImg");
            String vip = friendObject.getString("vip");
            String auth = friendObject.getString("license");
            String myGZta = friendObject.getString("myGZta");
            String taGZmy = friendObject.getString("taGZmy");
            CargoItem2 mem = new CargoItem2(phoneKey, value, headImg, vip, auth,
                    myGZta, taGZmy);
            String isBlack = friendObject.optString("isBlack", "0");
            // Only the exact text "1" marks a fan as blacklisted; a missing key, "0" or "true" all
            // give false.
            mem.setBlacklisted(isBlack.equals("1"));
            fansList.add(mem);
        }
        return fansList;
    }

    /**
     * Reads "GuanZhu_Friend" entries into ContactInfo2 objects: six values through the
     * constructor, the rest through setters. Every key read is required.
     */
    public ArrayList parseFriendList(String andString) throws JSONException, IOException {
        ArrayList friendsList = new ArrayList();
        String responseString = HttpUtil.getWithAuth(andString, context);
        JSONObject aResponseObject = new JSONObject(responseString);
        JSONArray friendsArray = aResponseObject
                .getJSONArray("GuanZhu_Friend");
        for (int i = 0; i < friendsArray.length(); i++) {
            JSONObject friendObject = friendsArray.getJSONObject(i);
            String phoneKey = friendObject.getString("_Phone");
            String value = friendObject.getString("_Name");
            String headImg = friendObject.getString("_Headimg");
            String vip = friendObject.getString("_Vip");
            String auth = friendObject.getString("_License");
            String alias = friendObject.getString("_myGZta");
            ContactInfo2 mem = new ContactInfo2(phoneKey, value, headImg, vip,
                    auth, alias);
            // Fields beyond the six constructor values are set afterwards; any missing one, such
            // as _Lat, throws and discards the whole list.
            String id = friendObject.getString("_id");
            mem.setId(id);
            String register = friendObject.getString("_Register");
            mem.setRegistered(register);
            String taGZmy = friendObject.getString("_taGZmy");
            mem.setFollowsMe(taGZmy);
            String licensePlate = friendObject.getString("_LicensePlate");
            mem.setLicensePlate(licensePlate);
            String createTime = friendObject.getString("_CreateTime");
            mem.setCreateTime(createTime);
            String address = friendObject.getString("_Address");
            mem.setAddress(address);
            String longitude = friendObject.getString("_Long");
            mem.setLongitude(longitude);
            String latitude = friendObject.getString("_Lat");
            mem.setLatitude(latitude);
            String state = friendObject.getString("_state");
            mem.setState(state);
            friendsList.add(mem);
        }
        // Saved under "FriendsList"; parseFriendDetails reads the same array but saves under
        // "FriendList", so the two keep separate page values.
        new PrefsHelper(context).saveString("FriendsList", "page",
                aResponseObject.optString("page"));
        return friendsList;
    }

    /**
     * Reads the nested "user" object into a MyCheLiangXinXi; LicensePlate, Length, Load,
     * TruckCategory and Contact are required, while Tel and QQ may be absent.
     */
    public MyCheLiangXinXi parseMyTruckInfo(String urlString)
            throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response).getJSONObject("user");
        String LicensePlate = aResponse.getString("LicensePlate");
        String Length = aResponse.getString("Length");
        String Load = aResponse.getString("Load");
        String TruckCategory = aResponse.getString("TruckCategory");
        String Contact = aResponse.getString("Contact");
        String Tel = null;
        // Presence is tested as a key of "user". If "user" lacks "Tel" the field becomes "".
        if (aResponse.has("Tel"))
            Tel = aResponse.getString("Tel");
        else
            Tel = "";
        String QQ = null;
        if (aResponse.has("QQ"))
            QQ = aResponse.getString("QQ");
        else
            QQ = "";
        // Length and Load are already strings from getString, so String.valueOf passes them
        // through unchanged.
        MyCheLiangXinXi cheliang = new MyCheLiangXinXi(LicensePlate,
                String.valueOf(Length), String.valueOf(Load), TruckCategory,
                Contact, Tel, QQ);
        return cheliang;
    }

    /**
     * Reads the nested "company" object; _name, address, cityid, remark and linkman are required,
     * while tel and QQ become "" when absent, following the same has test as parseMyTruckInfo.
     */
    public MyGongSiXinXi parseMyCompanyInfo(String urlString)
            throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response).getJSONObject("company");
        String _name = aResponse.getString("_name");
        String address = aResponse.getString("address");
        String cityid = aResponse.getString("cityid");
        String remark = aResponse.getString("remark");
        String linkman = aResponse.getString("linkman");

        String tel = null;
        if (aResponse.has("tel"))
            tel = aResponse.getString("tel");
        else
            tel = "";

        String QQ = null;
        if (aResponse.has("QQ"))
            QQ = aResponse.getString("QQ");
        else
            QQ = "";
        MyGongSiXinXi company = new MyGongSiXinXi(_name, address, cityid,
                remark, linkman, tel, QQ);
        return company;
    }

    /**
     * Reads one page of "truck" entries into CheYuanTruck rows and returns them in a CheYuanGroup
     * with the cutomstate text.
     */
    public CheYuanGroup parseTruckPage(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        String customState = String.valueOf(rootArray.getInt("cutomstate"));
        // The page is read before the loop but saved after it, so a reply missing "page" fails
        // before any entry is parsed, and a bad entry still prevents the save.
        int page = rootArray.getInt("page");
        JSONArray rootList = rootArray.getJSONArray("truck");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String _StartId = aResponse.getString("_StartId");
            String _DestinatioIds = aResponse.getString("_DestinatioIds");
            String _Tel = aResponse.getString("_Tel");
            String _Linkman = aResponse.getString("_Linkman");
            String _Createtime = aResponse.getString("_Createtime");
            String _Info = aResponse.getString("_Info");
            CheYuanTruck cheyuan = new CheYuanTruck(String.valueOf(id),
                    _StartId, _DestinatioIds, _Tel, _Linkman, _Createtime,
                    _Info);
            // _Vip, _Dingwei, _Long and _Lat are required here, while parseTruckDetail falls back
            // to "0" for each; _Dingwei is passed to setLocated.
            String _Vip = aResponse.getString("_Vip");
            cheyuan.setVip(_Vip);
            String _Dingwei = aResponse.getString("_Dingwei");
            cheyuan.setLocated(_Dingwei);
            String _Long = aResponse.getString("_Long");
            cheyuan.setLongitude(_Long);
            String _Lat = aResponse.getString("_Lat");
            cheyuan.setLatitude(_Lat);
            datas.add(cheyuan);
        }
        // Saved under "CheYuanPage"; parseNearbyTrucks parses the same entry shape but saves under
        // "NearByTruckPage".
        new PrefsHelper(context).saveString("CheYuanPage", "page",
                String.valueOf(page));
        return new CheYuanGroup(customState, datas);
    }

    /**
     * Reads one truck record from the top level. Fifteen fields are required and go, in a fixed
     * order and together with the optional _InfoCenter, into the sixteen-argument CheYuanXiangXi
     * constructor.
     */
    public CheYuanXiangXi parseTruckDetail(String urlString)
            throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        int _id = rootArray.getInt("_id");
        String _StartId = rootArray.getString("_StartId");
        String _DestinatioIds = rootArray.getString("_DestinatioIds");
        String _Tel = rootArray.getString("_Tel");
        String _Linkman = rootArray.getString("_Linkman");
        String _Createtime = rootArray.getString("_Createtime");
        String _remark = rootArray.getString("_remark");
        String _Licenseplate = rootArray.getString("_Licenseplate");
        String _Position = rootArray.getString("_Position");
        String _Load = rootArray.getString("_Load");
        String _Length = rootArray.getString("_Length");
        String _Offer = rootArray.getString("_Offer");
        String _Category = rootArray.getString("_Category");
        String _Info = rootArray.getString("_Info");
        String _Phone = rootArray.getString("_Phone");
        //判断返回是否包含    _InfoCenter    字段，将它提取出来
        String _InfoCenter = rootArray.optString("_InfoCenter", "");
        CheYuanXiangXi cheyuan = new CheYuanXiangXi(String.valueOf(_id), _StartId,
                _DestinatioIds, _Tel, _Linkman, _Createtime, _remark,
                _Licenseplate, _Position, _Load, _Length, _Offer, _Category,
                _Info, _Phone, _InfoCenter);
        // Missing status and coordinate fields fall back to "0" here instead of throwing, so a
        // record without a location reads as "0" for both longitude and latitude.
        String _Vip = rootArray.optString("_Vip", "0");
        cheyuan.setVip(_Vip);
        String _Dingwei = rootArray.optString("_Dingwei", "0");
        cheyuan.setLocated(_Dingwei);
        String _Long = rootArray.optString("_Long", "0");
        cheyuan.setLongitude(_Long);
        String _Lat = rootArray.optString("_Lat", "0");
        cheyuan.setLatitude(_Lat);
        return cheyuan;
    }

    /**
     * Fills an OrderDetail2 from top-level underscore keys through setters; every key is required,
     * and _Id is the only one read as an int.
     */
    public OrderDetail2 parseUserProfile(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        OrderDetail2 orderDetail2 = new OrderDetail2();
        String _Linkman = rootArray.getString("_Linkman");
        orderDetail2.setLinkman(_Linkman);
        String _UName = rootArray.getString("_UName");
        orderDetail2.d(_UName);
        String _Address = rootArray.getString("_Address");
        orderDetail2.setUserAddress(_Address);
        String _CAddress = rootArray.getString("_CAddress");
        orderDetail2.setCoachAddress(_CAddress);
        String _TruckPlate = rootArray.getString("_TruckPlate");
        orderDetail2.setTruckPlate(_TruckPlate);
        String _TruckLength = rootArray.getString("_TruckLength");
        orderDetail2.setTruckLength(_TruckLength);
        String _TruckLoad = rootArray.getString("_TruckLoad");
        orderDetail2.setTruckLoad(_TruckLoad);
        String _Category = rootArray.getString("_Category");
        orderDetail2.setCategory(_Category);
        String _Remark = rootArray.getString("_Remark");
        orderDetail2.k(_Remark);
        // The _CLong and _CLat keys supply the longitude and latitude.
        String _CLong = rootArray.getString("_CLong");
        orderDetail2.setLongitude(_CLong);
        String _CLat = rootArray.getString("_CLat");
        orderDetail2.setLatitude(_CLat);
        String _Createtime = rootArray.getString("_Createtime");
        orderDetail2.setCreateTime(_Createtime);
        int _Id = rootArray.getInt("_Id");
        orderDetail2.setId(_Id);
        return orderDetail2;
    }

    /**
     * Builds CheYuanTruck rows with only id, creation time and info filled; the four route and
     * contact slots are empty strings.
     */
    public List parseMyTruckList(String urlString) throws JSONException, IOException {
        List cheliangList = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("truck");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String _Createtime = aResponse.getString("_Createtime");
            String _Info = aResponse.getString("_Info");
            CheYuanTruck cheyuan = new CheYuanTruck(String.valueOf(id), "",
                    "", "", "", _Createtime, _Info);
            cheliangList.add(cheyuan);
        }
        // A missing page is stored as "0" under "WoDeCheYuanPage".
        String total = rootArray.optString("page", "0");
        new PrefsHelper(context).saveString("WoDeCheYuanPage", "page", total);
        return cheliangList;
    }

    /**
     * Reads "WapPhoto" entries into the five-argument CargoInfo, then sets the comment, recommend
     * and new counts, each "" when its key is absent.
     */
    public List parsePhotoList(String urlString) throws JSONException, IOException {
        List listPhotoObjects = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONArray rootList = aResponse.getJSONArray("WapPhoto");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            int id = obj.getInt("_id");
            String title = obj.getString("_title");
            String weburl = obj.getString("_Weburl");
            String imageurl = obj.getString("_Imageurl");
            String localurl = obj.getString("_Localurl");
            String commentNum = obj.optString("_CommentNum");
            String recommend = obj.optString("_recommend");
            String newNum = obj.optString("_newNum");
            CargoInfo photo = new CargoInfo(String.valueOf(id), title,
                    weburl, imageurl, localurl);
            photo.setCommentNum(commentNum);
            photo.setRecommendNum(recommend);
            photo.setNewNum(newNum);
            listPhotoObjects.add(photo);
        }
        // The page must be present and numeric and is saved under "PhotoPage"; parseWaterfallPage
        // reads the same array but returns its page instead of storing it.
        int page = aResponse.getInt("page");
        new PrefsHelper(context).saveString("PhotoPage", "page",
                String.valueOf(page));
        return listPhotoObjects;
    }

    /**
     * Reads the nested "goodsDetail" object; all eleven fields are required and are passed in
     * order to CargoInfo2.
     */
    public CargoInfo2 parseGoodsDetail(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response).getJSONObject("goodsDetail");
        String _StartId = aResponse.getString("_StartId");
        String _DestinationId = aResponse.getString("_DestinationId");
        String _GoodsCategory = aResponse.getString("_GoodsCategory");
        String _TruckLength = aResponse.getString("_TruckLength");
        String _TruckCategory = aResponse.getString("_TruckCategory");
        String _Weight = aResponse.getString("_Weight");
        String _Volume = aResponse.getString("_Volume");
        String _Remark = aResponse.getString("_Remark");
        String _CompanyId = aResponse.getString("_CompanyId");
        String _LinkMan = aResponse.getString("_LinkMan");
        String _Tel = aResponse.getString("_Tel");
        // _StartId and _DestinationId are already strings, so String.valueOf changes nothing here.
        CargoInfo2 goods = new CargoInfo2(String.valueOf(_StartId),
                String.valueOf(_DestinationId), _GoodsCategory,
                _TruckLength, _TruckCategory, _Weight, _Volume,
                _Remark, _CompanyId, _LinkMan, _Tel);
        return goods;
    }

    /**
     * Reads one page of "line" entries into LineItem rows with route, contact and company fields
     * and a rating.
     */
    public List parseLinePage(String urlString) throws JSONException, IOException {
        List list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponseObject = new JSONObject(response);
        JSONArray lineList = aResponseObject.getJSONArray("line");
        for (int i = 0; i < lineList.length(); i++) {
            JSONObject subObject = lineList.getJSONObject(i);
            int id = subObject.getInt("_id");
            String StartIDr = subObject.getString("StartIDr");
            String DestIDr = subObject.getString("DestIDr");
            String Linkman = subObject.getString("Linkman");
            String company = subObject.getString("companyName");
            String companyAddress = subObject.getString("companyAddress");
            String tel = subObject.getString("phone");
            // level is read as a double and rendered with String.valueOf, so a reply value of 4 is
            // passed on as "4.0" and 4.5 as "4.5"; parseLineSearch reads level as text and keeps
            // "4".
            double star = subObject.getDouble("level");
            LineItem zhuanxian = new LineItem(String.valueOf(id), StartIDr,
                    DestIDr, Linkman, company, companyAddress, tel,
                    String.valueOf(star));
            list.add(zhuanxian);
        }
        // The page is saved under "ZhuanXianPage" only once all rows have parsed.
        int page = aResponseObject.getInt("page");
        new PrefsHelper(context).saveString("ZhuanXianPage", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Reads the nested "getcompanydetail" object into a Company. Every field is required; _id is
     * normalised through getInt, and level goes through a double, so 3 becomes "3.0".
     */
    public Company parseCompanyDetail(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response).getJSONObject("getcompanydetail");
        int _id = aResponse.getInt("_id");
        String companyName = aResponse.getString("companyName");
        String Linkman = aResponse.getString("Linkman");
        String phone = aResponse.getString("phone");
        String tel = aResponse.getString("tel");
        String companyAddress = aResponse.getString("companyAddress");
        double level = aResponse.getDouble("level");
        String _Long = aResponse.getString("_Long");
        String _Lat = aResponse.getString("_Lat");
        String Remark = aResponse.getString("Remark");
        String line = aResponse.getString("line");
        Company comp = new Company();
        comp.setId(String.valueOf(_id));
        comp.setCompanyName(companyName);
        comp.setLinkman(Linkman);
        comp.setPhone(phone);
        comp.setTel(tel);
        comp.setCompanyAddress(companyAddress);
        comp.setLevel(String.valueOf(level));
        comp.setLongitude(_Long);
        comp.setLatitude(_Lat);
        comp.setRemark(Remark);
        comp.setLine(line);
        return comp;
    }

    //获取公司列表
    public List parseCompanyList(String urlString) throws JSONException, IOException {
        // Reads "getcompany" entries into Company objects with six fields; the coordinates, tel,
        // remark and line are left unset, and the page goes to "CompanyPage".
        List list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponseObject = new JSONObject(response);
        JSONArray companyList = aResponseObject.getJSONArray("getcompany");
        for (int i = 0; i < companyList.length(); i++) {
            JSONObject aResponse = companyList.getJSONObject(i);
            int _id = aResponse.getInt("_id");
            String companyName = aResponse.getString("companyName");
            String Linkman = aResponse.getString("Linkman");
            String phone = aResponse.getString("phone");
            String companyAddress = aResponse.getString("companyAddress");
            // As in parseCompanyDetail, the rating goes through a double, so 2 is set as "2.0".
            double level = aResponse.getDouble("level");
            Company comp = new Company();
            comp.setId(String.valueOf(_id));
            comp.setCompanyName(companyName);
            comp.setLinkman(Linkman);
            comp.setPhone(phone);
            comp.setCompanyAddress(companyAddress);
            comp.setLevel(String.valueOf(level));
            list.add(comp);
        }
        int page = aResponseObject.getInt("page");
        new PrefsHelper(context).saveString("CompanyPage", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Reads "line" entries into ZhuanXianXiangXi through setters. Unlike parseLinePage, id and
     * level are kept as the reply's text, and coordinates and distance are added; no page is
     * stored.
     */
    public ArrayList parseLineSearch(String urlString) throws JSONException, IOException {
        ArrayList array = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject allArray = new JSONObject(response);
        JSONArray zhuanxianArray = allArray.getJSONArray("line");
        for (int i = 0; i < zhuanxianArray.length(); i++) {
            JSONObject aResponse = zhuanxianArray.getJSONObject(i);
            String _id = aResponse.getString("_id");
            String StartIDr = aResponse.getString("StartIDr");
            String DestIDr = aResponse.getString("DestIDr");
            String Linkman = aResponse.getString("Linkman");
            String companyName = aResponse.getString("companyName");
            String companyAddress = aResponse.getString("companyAddress");
            String phone = aResponse.getString("phone");
            String _Long = aResponse.getString("_Long");
            String _Lat = aResponse.getString("_Lat");
            String distance = aResponse.getString("distance");
            String level = aResponse.getString("level");
            ZhuanXianXiangXi zhuanxian = new ZhuanXianXiangXi();
            zhuanxian.setId(_id);
            zhuanxian.setStartId(StartIDr);
            zhuanxian.setDestIds(DestIDr);
            zhuanxian.setLinkman(Linkman);
            zhuanxian.setCompanyName(companyName);
            zhuanxian.setCompanyAddress(companyAddress);
            zhuanxian.setPhone(phone);
            zhuanxian.setLongitude(_Long);
            zhuanxian.setLatitude(_Lat);
            zhuanxian.setDistance(distance);
            zhuanxian.setLevel(level);
            array.add(zhuanxian);
        }
        return array;
    }

    /**
     * Has three outcomes: a null reply text returns null, a zero-length text returns an empty list
     * without parsing, and anything else is parsed from "getcompany" into Company objects.
     */
    public ArrayList parseNearbyCompanies(String urlString) throws JSONException, IOException {
        ArrayList array = null;
        String response = HttpUtil.getWithAuth(urlString, context);
        if (response != null) {
            array = new ArrayList();
            // Only a non-empty reply is parsed; in that case a missing "getcompany" or any missing
            // entry key throws JSONException.
            if (response.length() > 0) {
                JSONObject allObject = new JSONObject(response);
                JSONArray zhuanxianArray = allObject.getJSONArray("getcompany");
                for (int i = 0; i < zhuanxianArray.length(); i++) {
                    JSONObject aResponse = zhuanxianArray.getJSONObject(i);
                    String _id = aResponse.getString("_id");
                    String companyName = aResponse.getString("companyName");
                    String Linkman = aResponse.getString("Linkman");
                    String phone = aResponse.getString("phone");
                    String companyAddress = aResponse
                            .getString("companyAddress");
                    String _Long = aResponse.getString("_Long");
                    String _Lat = aResponse.getString("_Lat");
                    String distance = aResponse.getString("distance");
                    String level = aResponse.getString("level");
                    // Unlike parseCompanyList, id and level stay as reply text, and distance and
                    // coordinates are filled in.
                    Company comapny = new Company();
                    comapny.setId(_id);
                    comapny.setCompanyName(companyName);
                    comapny.setLinkman(Linkman);
                    comapny.setPhone(phone);
                    comapny.setCompanyAddress(companyAddress);
                    comapny.setLongitude(_Long);
                    comapny.setLatitude(_Lat);
                    comapny.setDistance(distance);
                    comapny.setLevel(level);
                    array.add(comapny);
                }
            }
        }

        return array;
    }

    /**
     * Uses the same entry reading as parseTruckPage, but returns a plain list without the custom
     * state, and no cutomstate key is needed.
     */
    public ArrayList parseNearbyTrucks(String urlString) throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("truck");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String _StartId = aResponse.getString("_StartId");
            String _DestinatioIds = aResponse.getString("_DestinatioIds");
            String _Tel = aResponse.getString("_Tel");
            String _Linkman = aResponse.getString("_Linkman");
            String _Createtime = aResponse.getString("_Createtime");
            String _Info = aResponse.getString("_Info");
            CheYuanTruck cheyuan = new CheYuanTruck(String.valueOf(id),
                    _StartId, _DestinatioIds, _Tel, _Linkman, _Createtime,
                    _Info);
            String _Vip = aResponse.getString("_Vip");
            cheyuan.setVip(_Vip);
            String _Dingwei = aResponse.getString("_Dingwei");
            cheyuan.setLocated(_Dingwei);
            String _Long = aResponse.getString("_Long");
            cheyuan.setLongitude(_Long);
            String _Lat = aResponse.getString("_Lat");
            cheyuan.setLatitude(_Lat);
            list.add(cheyuan);
        }
        // Saved under "NearByTruckPage", so it does not overwrite the page kept by parseTruckPage.
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("NearByTruckPage", "page",
                String.valueOf(page));
        return list;
    }

    /***
     * 解析评论列表
     */
    public ArrayList parseCommentList(String urlString) throws JSONException, IOException {
        // optJSONArray returns null when _Message is missing or not an array, so such a reply
        // gives an empty list instead of an exception.
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject root = new JSONObject(response);
        JSONArray array = root.optJSONArray("_Message");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject subObject = array.getJSONObject(i);
                OrderDetail2 progress = new OrderDetail2();
                // Each entry becomes an OrderDetail2: _sort1 is the sort value, _Address goes to
                // setAddress, and _Id must be numeric; every key is required, and no page is
                // stored.
                String sortId = subObject.getString("_sort1");
                progress.setSort(sortId);
                String phone = subObject.getString("_Phone");
                progress.d(phone);
                String longtude = subObject.getString("_Long");
                progress.setLongitude(longtude);
                String latitude = subObject.getString("_Lat");
                progress.setLatitude(latitude);
                String info = subObject.getString("_Info");
                progress.k(info);
                String Linkman = subObject.getString("_Linkman");
                progress.setLinkman(Linkman);
                String workTime = subObject.getString("_Createtime");
                progress.setCreateTime(workTime);
                String address = subObject.getString("_Address");
                progress.setAddress(address);
                int ID = subObject.getInt("_Id");
                progress.setId(ID);
                list.add(progress);
            }
        }
        return list;
    }

    /**
     * Reads the nested "line" object into a fourteen-argument ZhuanXianXiangXi, then sets the
     * coordinates and company id. phone is passed fifth and tel thirteenth.
     */
    public ZhuanXianXiangXi parseLineInfo(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response).getJSONObject("line");
        int _id = aResponse.getInt("_id");
        String StartIDr = aResponse.getString("StartIDr");
        String DestIDr = aResponse.getString("DestIDr");
        String Linkman = aResponse.getString("Linkman");
        String tel = aResponse.getString("tel");
        String companyName = aResponse.getString("companyName");
        String Transfer = aResponse.getString("Transfer");
        String price1 = null;
        // When "line" has no "Price1" key, the price becomes "".
        if (aResponse.has("Price1"))
            price1 = aResponse.getString("Price1");
        else
            price1 = "";
        String price2 = null;
        if (aResponse.has("Price2"))
            price2 = aResponse.getString("Price2");
        else
            price2 = "";
        String remark = aResponse.getString("Remark");
        String updatetime = aResponse.getString("Updatetime");
        String companyAddress = aResponse.getString("companyAddress");
        String phone = aResponse.getString("phone");
        // level goes through a double, so a reply value of 5 is passed as "5.0".
        double level = aResponse.getDouble("level");
        String _Long = aResponse.getString("_Long");
        String _Lat = aResponse.getString("_Lat");
        String _CompanyId = aResponse.getString("_CompanyId");
        ZhuanXianXiangXi comp = new ZhuanXianXiangXi(String.valueOf(_id), StartIDr,
                DestIDr, Linkman, phone, companyName, Transfer, price1,
                price2, remark, updatetime, companyAddress, tel, String.valueOf(level));
        comp.setLongitude(_Long);
        comp.setLatitude(_Lat);
        comp.setCompanyId(_CompanyId);
        return comp;
    }

    /**
     * Gives the same result as parseMessageText: the top-level "message" as text, or a
     * JSONException when the key is missing.
     */
    public String parseMessageValue(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject array = new JSONObject(response);
        String lineResponse = array.getString("message");
        return lineResponse;
    }

    /**
     * Reads the "park" array into ParkInfo objects with coordinates. A null reply text returns an
     * empty list, while a non-null reply without "park" throws.
     */
    public List parseParkList(String andString) throws JSONException, IOException {
        List retPark = new ArrayList();
        String response = HttpUtil.getWithAuth(andString, context);
        if (response != null) {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray parks = jsonObject.getJSONArray("park");
            if (parks.length() != 0) {
                for (int i = 0; i < parks.length(); i++) {
                    JSONObject subObject = parks.getJSONObject(i);
                    int id = subObject.getInt("_id");
                    String cityName = subObject.getString("cityName");
                    String name = subObject.getString("name");
                    String address = subObject.getString("address");
                    // num must be numeric; it is passed on as text, so 12 becomes "12".
                    int num = subObject.getInt("num");
                    String myLongitude = subObject.getString("_Long");
                    String myLatitude = subObject.getString("_Lat");
                    ParkInfo parkInfo = new ParkInfo(String.valueOf(id), cityName, name, address,
                            String.valueOf(num));
                    parkInfo.setLongitude(myLongitude);
                    parkInfo.setLatitude(myLatitude);

                    retPark.add(parkInfo);
                }
            }
        }
        return retPark;
    }

    /**
     * message1 and the call array are required. Each call entry replaces ck, so only the last
     * entry reaches the CallResponse, and an empty array leaves ck null.
     */
    public CallResponse parseCallInfo(String urlString) throws JSONException, IOException {
        CallInfo ck = null;
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject jsonObject = new JSONObject(response);
        String message = jsonObject.getString("message1");
        JSONArray call = jsonObject.getJSONArray("call");
        for (int i = 0; i < call.length(); i++) {
            JSONObject subObject = call.getJSONObject(i);
            String phoneNumber = subObject.getString("phone");
            String callCount = subObject.getString("calltype");
            String callcost = subObject.getString("callloc");
            ck = new CallInfo(phoneNumber, callCount, callcost);
        }

        // message2, message3 and message4 each fall back to the text "0" when their key is absent,
        // so the CallResponse never receives null for them.
        String warn_info = null;
        if (jsonObject.has("message2"))
            warn_info = jsonObject.getString("message2");
        else
            warn_info = "0";

        String call_info = null;
        if (jsonObject.has("message3"))
            call_info = jsonObject.getString("message3");
        else
            call_info = "0";

        String yuning_info = null;
        if (jsonObject.has("message4"))
            yuning_info = jsonObject.getString("message4");
        else
            yuning_info = "0";

        CallResponse callResponse = new CallResponse(message, ck, warn_info,
                call_info, yuning_info);
        return callResponse;
    }

    /**
     * Copies seven fields of the nested "TruckInfo" object into a dictionary under their reply
     * names; all are required and kept as text.
     */
    public Dictionary parseTruckInfoMap(String urlString) throws JSONException, IOException {
        Dictionary dict = new Hashtable();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject jsonObject = new JSONObject(response);
        JSONObject truckInfo = jsonObject.getJSONObject("TruckInfo");
        String _Tel = truckInfo.getString("_Tel");
        String _LinkMan = truckInfo.getString("_LinkMan");
        String _LicensePlate = truckInfo.getString("_LicensePlate");
        String _Length = truckInfo.getString("_Length");
        String _Load = truckInfo.getString("_Load");
        String _Companyid = truckInfo.getString("_Companyid");
        String _Category = truckInfo.getString("_Category");
        dict.put("_Tel", _Tel);
        dict.put("_LinkMan", _LinkMan);
        dict.put("_LicensePlate", _LicensePlate);
        dict.put("_Length", _Length);
        dict.put("_Load", _Load);
        dict.put("_Companyid", _Companyid);
        dict.put("_Category", _Category);
        return dict;
    }

    /**
     * Reads a top-level truck-style record into an AppSettings; _id, _StartId, _DestinatioIds,
     * _Tel, _Createtime, _Category, _Companyid and _Info are required, and the rest are optional.
     */
    public AppSettings parseCargoInfo(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        int _id = aResponse.getInt("_id");
        String _StartId = aResponse.getString("_StartId");
        String _DestinatioIds = aResponse.getString("_DestinatioIds");
        String _Tel = aResponse.getString("_Tel");
        // Each optional field is tested as a key of the response object. The defaults differ,
        // so "0" and "" both mean absent, but for different fields.
        String _Linkman = null;
        if (aResponse.has("_Linkman"))
            _Linkman = aResponse.getString("_Linkman");
        else
            _Linkman = "0";
        String _Createtime = aResponse.getString("_Createtime");
        String _remark = null;
        if (aResponse.has("_remark"))
            _remark = aResponse.getString("_remark");
        else
            _remark = "0";
        String _Licenseplate = null;
        if (aResponse.has("_Licenseplate"))
            _Licenseplate = aResponse.getString("_Licenseplate");
        else
            _Licenseplate = "0";
        String _Position = null;
        if (aResponse.has("_Position"))
            _Position = aResponse.getString("_Position");
        else
            _Position = "0";
        String _Load = null;
        if (aResponse.has("_Load"))
            _Load = aResponse.getString("_Load");
        else
            _Load = "0";
        String _Length = null;
        if (aResponse.has("_Length"))
            _Length = aResponse.getString("_Length");
        else
            _Length = "0";
        // _Offer is the one optional field that falls back to "" rather than "0".
        String _Offer = null;
        if (aResponse.has("_Offer"))
            _Offer = aResponse.getString("_Offer");
        else
            _Offer = "";
        String _Category = aResponse.getString("_Category");
        String _Companyid = aResponse.getString("_Companyid");
        String _Info = aResponse.getString("_Info");
        // (_Load) and (_Length) are plain strings; the parentheses have no effect, and the fifteen
        // values go to the constructor in this order.
        AppSettings cheyuan = new AppSettings(String.valueOf(_id), _StartId,
                _DestinatioIds, _Tel, _Linkman, _Createtime, _remark,
                _Licenseplate, _Position, (_Load), (_Length), _Offer,
                _Category, _Companyid, _Info);
        return cheyuan;
    }

    /**
     * Reads a lowercase "state". parseStateW and parseStateX read "State".
     */
    public String parseState(String urlString) throws JSONException, IOException {
        // Throws JSONException when "state" is missing; parseStateOptional reads the same key but
        // returns "" instead.
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        String state = aResponse.getString("state");
        return state;
    }

    /**
     * Reads counters and a message list from the nested "Pmanger" object into a DispatchInfo.
     */
    public DispatchInfo parsePmangerInfo(String andString) throws JSONException, IOException {
        List list = new ArrayList();
        String response = HttpUtil.getWithAuth(andString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONObject pmanger = aResponse.getJSONObject("Pmanger");
        int frequency = pmanger.getInt("_frequency");
        JSONArray infos = pmanger.getJSONArray("_Infos");
        // An empty _Infos array makes the list null rather than empty, so in that case
        // DispatchInfo receives null.
        if (infos.length() > 0) {
            for (int i = 0; i < infos.length(); i++) {
                JSONObject obj = infos.getJSONObject(i);
                int _id = obj.getInt("_id");
                String _Message = obj.getString("_Message");
                list.add(new LocInfo(_id, _Message));
            }
        } else
            list = null;
        // _frequency and _ContentNum are required ints. _readNum and _friendNum fall back to "",
        // _CustomPeopleNum to "0", and the three optInt counts to 0.
        int ContentNum = pmanger.getInt("_ContentNum");
        String readNum = pmanger.optString("_readNum");
        DispatchInfo al = new DispatchInfo(String.valueOf(frequency), list, ContentNum, readNum);
        String friendNum = pmanger.optString("_friendNum");
        al.setFriendNum(friendNum);
        String customPeopleNum = pmanger.optString("_CustomPeopleNum", "0");
        al.setCustomPeopleNum(customPeopleNum);
        al.setRecommendNum(pmanger.optInt("_recommendNum", 0));
        al.setCommentMember(pmanger.optInt("_CommentMember", 0));
        al.setNewTjSuccess(pmanger.optInt("_NewtjSuccess", 0));
        return al;
    }

    /**
     * Here "Pmanger" is an array, not the object that parsePmangerInfo reads. Each entry becomes a
     * TruckInfo, and every field is required.
     */
    public List parseDingWeiList(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("Pmanger");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String _Message = aResponse.getString("_Message");
            String _Pstate = aResponse.getString("_Pstate");
            String _D_Status = aResponse.getString("_D_Status");
            TruckInfo dingweiliebiao = new TruckInfo(String.valueOf(id), _Message,
                    _Pstate, _D_Status);
            String _Vip = aResponse.getString("_Vip");
            dingweiliebiao.setVip(_Vip);
            String _Headimg = aResponse.getString("_Headimg");
            dingweiliebiao.setHeadImg(_Headimg);
            String _Name = aResponse.getString("_Name");
            dingweiliebiao.setName(_Name);
            String _License = aResponse.getString("_License");
            dingweiliebiao.setLicense(_License);
            String _Phone = aResponse.getString("_Phone");
            dingweiliebiao.setPhone(_Phone);
            datas.add(dingweiliebiao);
        }
        // Saved under group "DingWeiLieBiaoPage", key "page"; parseDingWeiPage2 uses key "page2"
        // in the same group, so the two values do not overwrite each other.
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("DingWeiLieBiaoPage", "page",
                String.valueOf(page));
        return datas;
    }

    /**
     * Uses the same entry reading as parseDingWeiList; only the preference key for the page
     * differs.
     */
    public List parseDingWeiPage2(String urlString) throws JSONException, IOException {
        List datas = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("Pmanger");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject aResponse = rootList.getJSONObject(i);
            int id = aResponse.getInt("_id");
            String _Message = aResponse.getString("_Message");
            String _Pstate = aResponse.getString("_Pstate");
            String _D_Status = aResponse.getString("_D_Status");
            TruckInfo dingweiliebiao = new TruckInfo(String.valueOf(id), _Message,
                    _Pstate, _D_Status);
            String _Vip = aResponse.getString("_Vip");
            dingweiliebiao.setVip(_Vip);
            String _Headimg = aResponse.getString("_Headimg");
            dingweiliebiao.setHeadImg(_Headimg);
            String _Name = aResponse.getString("_Name");
            dingweiliebiao.setName(_Name);
            String _License = aResponse.getString("_License");
            dingweiliebiao.setLicense(_License);
            String _Phone = aResponse.getString("_Phone");
            dingweiliebiao.setPhone(_Phone);
            datas.add(dingweiliebiao);
        }
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("DingWeiLieBiaoPage", "page2",
                String.valueOf(page));
        return datas;
    }

    /**
     * Reads the nested "InfoCenter" object into one InfoCenterItem; _Id is normalised through
     * getInt, and all six text fields are required. parseInfoCenterList reads "InfoCenter" as an
     * array instead.
     */
    public InfoCenterItem parseInfoCenter(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject parames = new JSONObject(response);
        JSONObject aResponse = parames.getJSONObject("InfoCenter");
        int _Id = aResponse.getInt("_Id");
        String fromName = aResponse.getString("FromName");
        String fromID = aResponse.getString("FromId");
        String toName = aResponse.getString("ToName");
        String toId = aResponse.getString("ToId");
        String _Message = aResponse.getString("_Message");
        String _Createtime = aResponse.getString("_Createtime");
        return new InfoCenterItem(String.valueOf(_Id),
                fromName, fromID, toName, toId, _Message, _Createtime);
    }

    /**
     * Builds ImageInfo entries, each with its pixel height and width, for a PhotoPage; _id,
     * _imgheight and _imgwidth must be numeric.
     */
    public PhotoPage parseWaterfallPage(String options) throws JSONException, IOException {
        List infos = new ArrayList();
        String response = HttpUtil.getWithAuth(options, context);
        JSONObject json = new JSONObject(response);
        JSONArray array = json.getJSONArray("WapPhoto");
        for (int i = 0; i < array.length(); i++) {
            JSONObject aJsonObject = array.getJSONObject(i);
            int _id = aJsonObject.getInt("_id");
            String _title = aJsonObject.getString("_title");
            String _Imageurl = aJsonObject.getString("_Imageurl");
            String _recommend = aJsonObject.getString("_recommend");
            int _imgheight = aJsonObject.getInt("_imgheight");
            int _imgwidth = aJsonObject.getInt("_imgwidth");
            ImageInfo ii = new ImageInfo(_id, _Imageurl, _title, _recommend);
            ii.setHeight(_imgheight);
            ii.setWidth(_imgwidth);
            infos.add(ii);
        }
        // The page is required and travels in the returned PhotoPage rather than in preferences.
        int page = json.getInt("page");
        return new PhotoPage(infos, page);
    }

    /**
     * Fills UserLocation objects from the "Pmanger" array. Several keys go into setters with
     * unrelated names: _Headimg into setProvince, _Vip into setCity, _License into setDistrict and
     * _Address into setCompany.
     */
    public ArrayList parseFriendLocations(String urlString) throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponseObject = new JSONObject(response);
        JSONArray friends = aResponseObject.getJSONArray("Pmanger");
        int size = friends.length();
        for (int i = 0; i < size; i++) {
            UserLocation geoObject = new UserLocation();
            JSONObject aJsonObject = friends.getJSONObject(i);
            String headImg = aJsonObject.getString("_Headimg");
            geoObject.setProvince(headImg);
            String vip = aJsonObject.getString("_Vip");
            geoObject.setCity(vip);
            String auth = aJsonObject.getString("_License");
            geoObject.setDistrict(auth);
            // _id is optional here and becomes "" when absent, whereas parseFriendLocationsAll
            // always sets "-1".
            String cityName = aJsonObject.optString("_id");
            geoObject.setId(cityName);
            String phone = aJsonObject.getString("_Phone");
            geoObject.setPhone(phone);
            String functionState = aJsonObject.getString("_state");
            geoObject.setState(functionState);
            String licensePlate = aJsonObject.getString("_LicensePlate");
            geoObject.setLicensePlate(licensePlate);
            String departure = aJsonObject.getString("_Name");
            geoObject.setName(departure);
            String departureDate = aJsonObject.getString("_CreateTime");
            geoObject.setCreateTime(departureDate);
            String address = aJsonObject.getString("_Address");
            geoObject.setCompany(address);
            String longitude = aJsonObject.getString("_Long");
            geoObject.setLongitude(longitude);
            String latitude = aJsonObject.getString("_Lat");
            geoObject.setLatitude(latitude);
            list.add(geoObject);
        }
        // getString also accepts a numeric page; it is saved under "MyFriendsLocation" with key
        // "page2", while parseFriendLocationsAll uses key "page".
        String page = aResponseObject.getString("page");
        new PrefsHelper(context).saveString("MyFriendsLocation", "page2",
                String.valueOf(page));
        return list;
    }

    /**
     * Reads entries the same way as parseFriendLocations, except for the id.
     */
    public ArrayList parseFriendLocationsAll(String urlString) throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponseObject = new JSONObject(response);
        JSONArray friends = aResponseObject.getJSONArray("Pmanger");
        int size = friends.length();
        for (int i = 0; i < size; i++) {
            UserLocation geoObject = new UserLocation();
            JSONObject aJsonObject = friends.getJSONObject(i);
            String headImg = aJsonObject.getString("_Headimg");
            geoObject.setProvince(headImg);
            String vip = aJsonObject.getString("_Vip");
            geoObject.setCity(vip);
            String auth = aJsonObject.getString("_License");
            geoObject.setDistrict(auth);
            // Every entry gets "-1" in place of a server id, so entries from this list cannot be
            // told apart by id.
            geoObject.setId("-1");
            String phone = aJsonObject.getString("_Phone");
            geoObject.setPhone(phone);
            String functionState = aJsonObject.getString("_state");
            geoObject.setState(functionState);
            String licensePlate = aJsonObject.getString("_LicensePlate");
            geoObject.setLicensePlate(licensePlate);
            String departure = aJsonObject.getString("_Name");
            geoObject.setName(departure);
            String departureDate = aJsonObject.getString("_CreateTime");
            geoObject.setCreateTime(departureDate);
            String address = aJsonObject.getString("_Address");
            geoObject.setCompany(address);
            String longitude = aJsonObject.getString("_Long");
            geoObject.setLongitude(longitude);
            String latitude = aJsonObject.getString("_Lat");
            geoObject.setLatitude(latitude);
            list.add(geoObject);
        }
        String page = aResponseObject.getString("page");
        new PrefsHelper(context).saveString("MyFriendsLocation", "page",
                String.valueOf(page));
        return list;
    }


    /**
     * Returns a UserLocation holding only _State and _Message from the nested "Pmanger" object,
     * with the message going to setCode; both keys are required.
     */
    public UserLocation parseUserLocation(String andString) throws JSONException, IOException {
        UserLocation geoObject = new UserLocation();
        String response = HttpUtil.getWithAuth(andString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONObject pmanger = aResponse.getJSONObject("Pmanger");
        String _State = pmanger.getString("_State");
        geoObject.setState(_State);
        String _Message = pmanger.getString("_Message");
        geoObject.setCode(_Message);
        return geoObject;
    }

    /**
     * Every field is optional: missing keys become "" through optString, so a "Pmanger" object
     * with no fields still yields an AddFriendInfo; only a missing "Pmanger" throws.
     */
    public AddFriendInfo parseAddFriendInfo(String andString) throws JSONException, IOException {
        AddFriendInfo add = new AddFriendInfo();
        String response = HttpUtil.getWithAuth(andString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONObject pmanger = aResponse.getJSONObject("Pmanger");
        String Friend = pmanger.optString("_Friend", "");
        add.setFollowsMe(Friend);
        // _Success feeds setFollowed, _State feeds setRegistered, and later _sjName feeds
        // setAddressBookName.
        String state = pmanger.optString("_Success");
        add.setFollowed(state);
        String showState = pmanger.optString("_State");
        add.setRegistered(showState);
        String headImg = pmanger.optString("_headImg");
        add.setHeadImg(headImg);
        String phone = pmanger.optString("_phone");
        add.setPhone(phone);
        String contact = pmanger.optString("_Contact");
        add.setContact(contact);
        String licensePlate = pmanger.optString("_LicensePlate");
        add.setLicensePlate(licensePlate);
        String company = pmanger.optString("_companyName");
        add.setCompanyName(company);
        String name = pmanger.optString("_sjName");
        add.setAddressBookName(name);
        return add;
    }

    /**
     * Returns the required top-level "_Message"; parsePhotoMessage reads the same key from inside
     * "WapPhoto".
     */
    public String parseMessageString(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        String _message = aResponse.getString("_Message");
        return _message;
    }

    /**
     * Reads a "WapPhoto" object and the sibling "ZanName" array, both required, into one
     * OrderDetail.
     */
    public OrderDetail parsePhotoDetail(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        OrderDetail detail = new OrderDetail();
        JSONObject aJsonObject = new JSONObject(response);
        JSONObject aRecord = aJsonObject.getJSONObject("WapPhoto");
        String _id = aRecord.getString("_id");
        detail.setId(_id);
        String reader = aRecord.getString("_read");
        detail.setReadCount(reader);
        // The _recommend value goes to setRecommendCount, while _read above went to setReadCount.
        String _readNum = aRecord.getString("_recommend");
        detail.setRecommendCount(_readNum);
        String _title = aRecord.getString("_title");
        detail.setTitle(_title);
        String WebUrl = aRecord.getString("_Weburl");
        detail.setWebUrl(WebUrl);
        String _ImageUrl = aRecord.getString("_Imageurl");
        detail.setImageUrl(_ImageUrl);
        String _Createtime = aRecord.getString("_CreateTime");
        detail.setCreateTime(_Createtime);
        String _userName = aRecord.getString("_userName");
        detail.setUserName(_userName);
        String _Address = aRecord.getString("_Address");
        detail.setAddress(_Address);
        String _Phone = aRecord.getString("_Phone");
        detail.setPhone(_Phone);
        JSONArray ZanNameObjsArray = aJsonObject.getJSONArray("ZanName");
        ArrayList datas = new ArrayList();
        // Each ZanName entry becomes a LikeUser with uname and uphone; an empty array still sets
        // an empty list rather than leaving the items unset.
        for (int i = 0; i < ZanNameObjsArray.length(); i++) {
            JSONObject subJsonObject = ZanNameObjsArray.getJSONObject(i);
            LikeUser ar = new LikeUser();
            ar.setName(subJsonObject.getString("uname"));
            ar.setPhone(subJsonObject.getString("uphone"));
            datas.add(ar);
        }
        detail.setItems(datas);
        return detail;
    }

    /**
     * Reads _Message nested in the "WapPhoto" object, unlike parseMessageString, which reads it at
     * the top level.
     */
    public String parsePhotoMessage(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aJsonObject = new JSONObject(response);
        JSONObject aRecord = aJsonObject.getJSONObject("WapPhoto");
        String _Message = aRecord.getString("_Message");
        return _Message;
    }

    /**
     * Returns the capitalised top-level "State" and throws JSONException when it is missing.
     */
    public String parseStateW(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        String state = aResponse.getString("State");
        return state;
    }

    /**
     * Reads and returns exactly what parseStateW does.
     */
    public String parseStateX(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        String state = aResponse.getString("State");
        return state;
    }

    /**
     * Reads "CommentPhoto" entries into Comment objects; _Toid and _toName give the reply target,
     * and only _Imageurl is optional, falling back to "".
     */
    public ArrayList parseCommentPhotos(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        ArrayList list = new ArrayList();
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("CommentPhoto");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            Comment photo = new Comment();
            String picid = obj.getString("_Picid");
            photo.setPicId(picid);
            String contents = obj.getString("_Contents");
            photo.setContents(contents);
            String commentator = obj.getString("_Commentator");
            photo.setCommentator(commentator);
            String fromName = obj.getString("_fromName");
            photo.setFromName(fromName);
            String createtime = obj.getString("_Createtime");
            photo.setCreateTime(createtime);
            String toid = obj.getString("_Toid");
            photo.setReplyId(toid);
            String toName = obj.getString("_toName");
            photo.setReplyName(toName);
            String imageurl = obj.optString("_Imageurl", "");
            photo.setImageUrl(imageurl);
            list.add(photo);
        }
        // The page is stored under "CommentList" after all entries have parsed.
        String page = rootArray.getString("page");
        new PrefsHelper(context).saveString("CommentList", "page", String.valueOf(page));
        return list;

    }

    /**
     * Here "update" is an object, whereas parseUpdate reads it as an array; upstate and upurl are
     * required and kept as text.
     */
    public UpdateInfo parseUpdateInfo(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response).getJSONObject("update");
        String _upstate = aResponse.getString("upstate");
        String _upurl = aResponse.getString("upurl");
        UpdateInfo updateInfo = new UpdateInfo(_upstate, _upurl);
        return updateInfo;
    }

    /**
     * Returns the underscored top-level "_State" and throws when it is missing.
     */
    public String parseStateField(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        String _State = aResponse.getString("_State");
        return _State;
    }

    /**
     * Reads the nested "IndividualInfo" object into a ShipmentInfo; every field is optional except
     * _usertype.
     */
    public ShipmentInfo parsePersonalDetail(String urlString)
            throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        ShipmentInfo cyzx = new ShipmentInfo();
        JSONObject aResponse = new JSONObject(response)
                .getJSONObject("IndividualInfo");
        // _IsLicense and _VIP fall back to "0"; the other text fields below fall back to "".
        String islicense = aResponse.optString("_IsLicense", "0");
        cyzx.setLicensed(islicense);
        String vip = aResponse.optString("_VIP", "0");
        cyzx.setVip(vip);
        String truck = aResponse.optString("_TruckInfo");
        cyzx.setTruckInfo(truck);
        String ucid = aResponse.optString("_UserInfo");
        cyzx.setUserInfo(ucid);
        String tname = aResponse.optString("_userName");
        cyzx.setUserName(tname);
        String tphone = aResponse.optString("_userPhone");
        cyzx.setUserPhone(tphone);
        String imgheadurl = aResponse.optString("_Imageurl");
        cyzx.setHeadImageUrl(imgheadurl);
        String firstpageurl = aResponse.optString("_backImage");
        cyzx.setBackImage(firstpageurl);
        String desinfo = aResponse.optString("_introduce");
        cyzx.setIntroduce(desinfo);
        String companyName = aResponse.optString("_companyName");
        cyzx.setCompanyName(companyName);
        String carNumber = aResponse.optString("_LicensePlate");
        cyzx.setLicensePlate(carNumber);
        String carLength = aResponse.optString("_Length");
        cyzx.setLength(carLength);
        String carLoad = aResponse.optString("_Load");
        cyzx.setLoad(carLoad);
        // Read from "CradeStar", with no leading underscore, and passed to setCreditStar.
        String CradeStar = aResponse.optString("CradeStar");
        cyzx.setCreditStar(CradeStar);
        // As the only required field, a missing or non-numeric _usertype throws after all the
        // other fields have been read, and nothing is returned.
        int userType = aResponse.getInt("_usertype");
        cyzx.setUserType(userType);
        return cyzx;
    }

    public ArrayList parseImageTimeList(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        // A missing _ImgAndTime returns null, not an empty list, yet the page below is still
        // saved.
        JSONArray rootList = rootArray.optJSONArray("_ImgAndTime");
        ArrayList<ItemGroup> list = null;
        if (rootList != null) {
            list = new ArrayList<ItemGroup>();
            for (int i = 0; i < rootList.length(); i++) {
                ItemGroup photo = new ItemGroup();
                JSONObject obj = rootList.getJSONObject(i);
                String imgTime = obj.optString("_ImgTime");
                photo.setTitle(imgTime);
                // An entry without an _Img array keeps its title, but no items are set on it.
                JSONArray subList = obj.optJSONArray("_Img");
                if (subList != null) {
                    ArrayList<ContactInfo> list1 = new ArrayList<ContactInfo>();
                    for (int j = 0; j < subList.length(); j++) {
                        JSONObject subObj = subList.getJSONObject(j);
                        ContactInfo cell = new ContactInfo();
                        // All four item fields are optional and become "" when absent.
                        cell.setId(subObj.optString("_id"));
                        cell.setWebUrl(subObj.optString("_Weburl"));
                        cell.setImageUrl(subObj.optString("_Imageurl"));
                        cell.setThumbnailUrl(subObj.optString("_ThumbnailUrl"));
                        list1.add(cell);
                    }
                    photo.setItems(list1);
                }
                list.add(photo);
            }
        }
        // optString stores "" under "personalCenterList" when the reply has no page.
        String page = rootArray.optString("page");
        new PrefsHelper(context).saveString("personalCenterList", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Returns "" when "state" is missing, instead of throwing as parseState does.
     */
    public String parseStateOptional(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        String state = aResponse.optString("state");
        return state;
    }

    /**
     * Reads the "CommentPhoto" array, as parseCommentPhotos does, but into PersonalInfo records
     * whose five fields are all optional; no page is stored.
     */
    public ArrayList parsePersonalInfoList(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONArray comments = aResponse.getJSONArray("CommentPhoto");
        ArrayList list = new ArrayList();
        for (int i = 0; i < comments.length(); i++) {
            JSONObject obj = comments.getJSONObject(i);
            String _Phone = obj.optString("_Phone");
            String _Name = obj.optString("_Name");
            String _LicensePlate = obj.optString("_LicensePlate");
            String _Company = obj.optString("_Company");
            String _Createtime = obj.optString("_Createtime");
            PersonalInfo info = new PersonalInfo(_Phone, _Name, _LicensePlate,
                    _Company, _Createtime);
            list.add(info);
        }
        return list;
    }

    /**
     * Returns the required top-level "readNum" as text.
     */
    public String parseReadNum(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject obj = new JSONObject(response);
        return obj.getString("readNum");
    }

    /**
     * Reads "WapPhoto" entries into CertificatePhoto, with _IsAudit as the audit state and
     * _imgType as the type; all seven fields are required, and no page is stored.
     */
    public ArrayList parsePhotoItems(String urlString) throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("WapPhoto");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            CertificatePhoto photo = new CertificatePhoto();
            String phid = obj.getString("_id");
            photo.setId(phid);
            String tag = obj.getString("_IsAudit");
            photo.setAuditState(tag);
            String imgType = obj.getString("_imgType");
            photo.setType(imgType);
            String imgurl = obj.getString("_Imageurl");
            photo.setImagePath(imgurl);
            String localurl = obj.getString("_Localurl");
            photo.setLocalPath(localurl);
            String thumbnailUrl = obj.getString("_ThumbnailUrl");
            photo.setThumbnailPath(thumbnailUrl);
            String createTime = obj.getString("_Createtime");
            photo.setCreateTime(createTime);
            list.add(photo);
        }
        return list;
    }

    /**
     * Wraps the required "_IsSuccess" value in a one-entry HashMap under that same key.
     */
    public HashMap parseSuccessMap(String urlString) throws JSONException, IOException {
        HashMap dict = new HashMap();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject array = new JSONObject(response);
        String state = array.getString("_IsSuccess");
        dict.put("_IsSuccess", state);
        return dict;
    }

    /**
     * Wraps the required lowercase "state" in a one-entry HashMap under that same key.
     */
    public HashMap parseStateMap(String urlString) throws JSONException, IOException {
        HashMap dict = new HashMap();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject array = new JSONObject(response);
        String state = array.getString("state");
        dict.put("state", state);
        return dict;
    }

    /**
     * Turns each "_Infos" entry into a HashMap with _id and _Message; parsePmangerInfo reads the
     * same pair inside "Pmanger" into LocInfo objects.
     */
    public ArrayList parseInfoList(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("_Infos");
        ArrayList list = new ArrayList();
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            HashMap dict = new HashMap();
            String _id = obj.getString("_id");
            dict.put("_id", _id);
            String iMessage = obj.getString("_Message");
            dict.put("_Message", iMessage);
            list.add(dict);
        }
        return list;
    }

    /**
     * Reads "AccreditList" entries into PlaceInfo objects with id, phone, license, name and head
     * image, all required; no page is stored.
     */
    public ArrayList parseAccreditList(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("AccreditList");
        ArrayList array = new ArrayList();
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            PlaceInfo position = new PlaceInfo();
            String id = obj.getString("_Id");
            position.setId(id);
            String phone = obj.getString("_Phone");
            position.setPhone(phone);
            String license = obj.getString("_License");
            position.setLicense(license);
            String name = obj.getString("_Name");
            position.setName(name);
            String headImg = obj.getString("_Headimg");
            position.setHeadImg(headImg);
            array.add(position);
        }
        return array;
    }

    /**
     * Maps _GuanzhuNum to the key "follows" and _FansNum to "fans", keeping both as text.
     */
    public HashMap parseFollowFansMap(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        HashMap dict = new HashMap();
        String guanzhuNum = rootArray.getString("_GuanzhuNum");
        dict.put("follows", guanzhuNum);
        String fansNum = rootArray.getString("_FansNum");
        dict.put("fans", fansNum);
        return dict;
    }

    /**
     * Returns the required top-level "Number" as text.
     */
    public String parseNumber(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject obj = new JSONObject(response);
        String number = obj.getString("Number");
        return number;
    }

    /**
     * member must be numeric; the text "12" also parses to 12.
     */
    public int parseMemberCount(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject object = new JSONObject(response);
        int member = object.getInt("member");
        return member;
    }

    /**
     * The status is always set to "0" on each entry, and no page is stored.
     */
    public ArrayList parseAccreditFriends(String urlString) throws JSONException, IOException {
        // Reads _friendPhone, _friendName and _yunli_user from the same "AccreditList" shape used
        // by parseInviteFriends and parseMyInvitations, with _yunli_user becoming the registered
        // flag.
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject aResponse = new JSONObject(response);
        JSONArray jsonArray = aResponse.getJSONArray("AccreditList");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject subObject = jsonArray.getJSONObject(i);
            Contact friend = new Contact();
            String _friendPhone = subObject.getString("_friendPhone");
            friend.setPhone(_friendPhone);
            String _friendName = subObject.getString("_friendName");
            friend.setName(_friendName);
            String _yunli_user = subObject.getString("_yunli_user");
            friend.setRegistered(_yunli_user);
            friend.setStatus("0");
            list.add(friend);
        }
        return list;
    }

    /**
     * The status receives "_friends_Y" here, while parseMyInvitations puts "_msgType" into it.
     */
    public ArrayList parseInviteFriends(String urlString) throws JSONException, IOException {
        // Reads _friendPhone and _friendName from each "AccreditList" entry into a Contact,
        // alongside the status described above.
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("AccreditList");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            Contact friend = new Contact();
            String phone = obj.getString("_friendPhone");
            friend.setPhone(phone);
            String name = obj.getString("_friendName");
            friend.setName(name);
            String isReg = obj.getString("_friends_Y");
            friend.setStatus(isReg);
            list.add(friend);
        }
        // The page is required and saved under "InviteFriendsPage".
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("InviteFriendsPage", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Reads the same Contact shape as parseInviteFriends, then stores the invitation totals along
     * with the page.
     */
    public ArrayList parseMyInvitations(String urlString) throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("AccreditList");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            Contact friend = new Contact();
            String phone = obj.getString("_friendPhone");
            friend.setPhone(phone);
            String name = obj.getString("_friendName");
            friend.setName(name);
            String isReg = obj.getString("_msgType");
            friend.setStatus(isReg);
            list.add(friend);
        }
        // Four values go into the "MyInvitations" group: page, then _tjCount, _tjIsCount and
        // _tjJiangjin under sumCount, successCount and award. Each is written as soon as it is
        // read, so a reply missing _tjIsCount still leaves the new page and sumCount stored.
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("MyInvitations", "page",
                String.valueOf(page));
        String sumCount = rootArray.getString("_tjCount");
        new PrefsHelper(context).saveString("MyInvitations", "sumCount",
                String.valueOf(sumCount));
        String successCount = rootArray.getString("_tjIsCount");
        new PrefsHelper(context).saveString("MyInvitations", "successCount",
                String.valueOf(successCount));
        String award = rootArray.getString("_tjJiangjin");
        new PrefsHelper(context).saveString("MyInvitations", "award",
                String.valueOf(award));
        return list;
    }

    /**
     * 解析推荐好友列表
     */
    public ArrayList parseRecommendFriends(String urlString)
            throws JSONException, IOException {
        // Each friend starts with added "0" and registered "1". The page goes under "RecommendsPage", shared
        // with parseRecommendFriendsCount, so whichever method ran last owns that value.
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("recommend_Friend");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            ContactInfo2 friend = new ContactInfo2();
            friend.setAdded("0");
            friend.setRegistered("1");
            String _friendPhone = obj.getString("_friendPhone");
            friend.setUserId(_friendPhone);
            String _friendName = obj.getString("_friendName");
            friend.setNickname(_friendName);
            // _PhoneName is required; this list has no _friendIcount, unlike
            // parseRecommendFriendsCount.
            String _PhoneName = obj.getString("_PhoneName");
            friend.setPhoneName(_PhoneName);
            list.add(friend);
        }
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("RecommendsPage", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Works like parseRecommendFriends, plus a required numeric _friendIcount per entry that is
     * set through setFriendCount.
     */
    public ArrayList parseRecommendFriendsCount(String urlString)
            throws JSONException, IOException {
        ArrayList list = new ArrayList();
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("recommend_Friend");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            ContactInfo2 friend = new ContactInfo2();
            friend.setAdded("0");
            friend.setRegistered("1");
            String _friendPhone = obj.getString("_friendPhone");
            friend.setUserId(_friendPhone);
            String _friendName = obj.getString("_friendName");
            friend.setNickname(_friendName);
            int _friendIcount = obj.getInt("_friendIcount");
            friend.setFriendCount(_friendIcount);
            String _PhoneName = obj.getString("_PhoneName");
            friend.setPhoneName(_PhoneName);
            list.add(friend);
        }
        int page = rootArray.getInt("page");
        new PrefsHelper(context).saveString("RecommendsPage", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Reads "CommentPhoto" entries into VehicleSpec objects, with _Picid and _msgType required as
     * ints.
     */
    public ArrayList parseCommentItems(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        ArrayList list = new ArrayList();
        JSONObject root = new JSONObject(response);
        JSONArray subList = root.getJSONArray("CommentPhoto");
        for (int i = 0; i < subList.length(); i++) {
            JSONObject subObj = subList.getJSONObject(i);
            VehicleSpec th = new VehicleSpec();
            int picid = subObj.getInt("_Picid");//图片ID
            th.setPicId(picid);
            String contents = subObj.getString("_Contents");
            th.setContents(contents);
            String commentator = subObj.getString("_Commentator");
            th.setCommentator(commentator);
            String fromName = subObj.getString("_fromName");
            th.setFromName(fromName);
            String createtime = subObj.getString("_Createtime");
            th.setCreateTime(createtime);
            // The key here is "_ImageUrl" with a capital U and is required, while
            // parseCommentPhotos reads an optional "_Imageurl".
            String imageUrl = subObj.getString("_ImageUrl");
            th.setImageUrl(imageUrl);
            int msgType = subObj.getInt("_msgType");//类型
            th.setMsgType(msgType);
            String headImg = subObj.getString("_HeadImg");//头像
            th.setHeadImg(headImg);
            list.add(th);
        }
        // The page is stored under "Comments".
        int Page = root.getInt("page");
        new PrefsHelper(context).saveString("Comments", "page",
                String.valueOf(Page));
        return list;
    }

    /**
     * _sourcetype1 defaults to -1 and _Address to "".
     */
    public ArrayList parseCallLogs(String urlString) throws JSONException, IOException {
        // Reads "cargo" entries into TruckRecord objects; _id and _logo must be numeric, and _logo
        // becomes the call type.
        String response = HttpUtil.getWithAuth(urlString, context);
        ArrayList list = new ArrayList();
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("cargo");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            TruckRecord tra = new TruckRecord();
            tra.setId(obj.getInt("_id"));
            tra.setWasName(obj.getString("_WasName"));
            tra.setWasPhone(obj.getString("_WasPhone"));
            tra.setTitle(obj.getString("_title"));
            tra.setSourceType(obj.getString("_sourcetype"));
            tra.setTime(obj.getString("r_time"));
            tra.setCallType(obj.getInt("_logo"));
            String _Address = obj.optString("_Address", "");
            tra.setAddress(_Address);
            tra.setSourceTypeId(obj.optInt("_sourcetype1", -1));
            list.add(tra);
        }
        // getString accepts a numeric page too, which is stored as text under "CallLog".
        String page = rootArray.getString("page");
        new PrefsHelper(context).saveString("CallLog", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Reads "WaybillList" entries into DetailInfo, whose setters do not match the keys:
     * _Createtime goes to setPhone, _Title to setLongitude and _Remark to setContact, for example.
     * All fifteen keys are required, and _Id and _Source_id must be numeric.
     */
    public ArrayList parseOrders(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        ArrayList list = new ArrayList();
        JSONObject rootArray = new JSONObject(response);
        JSONArray rootList = rootArray.getJSONArray("WaybillList");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            DetailInfo order = new DetailInfo();
            order.setId(obj.getInt("_Id"));
            order.setName(obj.getString("_MType"));
            order.setCount(obj.getInt("_Source_id"));
            order.setPhone(obj.getString("_Createtime"));
            order.setPlate(obj.getString("_Order_Status"));
            order.setCompany(obj.getString("_Transport_status"));
            order.setAddress(obj.getString("_TruckPlate"));
            order.setDistrict(obj.getString("_Carrier"));
            order.setCity(obj.getString("_CarrierTel"));
            order.setLongitude(obj.getString("_Title"));
            order.setLatitude(obj.getString("_StartPlace"));
            order.setStartTime(obj.getString("_DestPlace"));
            order.setEndTime(obj.getString("_Consignor"));
            order.setRemark(obj.getString("_ConsignorTel"));
            order.setContact(obj.getString("_Remark"));
            list.add(order);
        }
        // The page is stored under "Order".
        String page = rootArray.getString("page");
        new PrefsHelper(context).saveString("Order", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Uses the same key-to-setter mapping as parseOrders for the first fifteen fields, then adds
     * four: _Information_fees to setMobile, _Freight to setEmail, and the two status numbers to
     * setTitle and setContent.
     */
    public DetailInfo parseOrderDetail(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        DetailInfo order = new DetailInfo();
        JSONObject rootArray = new JSONObject(response);
        order.setId(rootArray.getInt("_Id"));
        order.setName(rootArray.getString("_MType"));
        order.setCount(rootArray.getInt("_Source_id"));
        order.setPhone(rootArray.getString("_Createtime"));
        order.setPlate(rootArray.getString("_Order_Status"));
        order.setCompany(rootArray.getString("_Transport_status"));
        order.setAddress(rootArray.getString("_TruckPlate"));
        order.setDistrict(rootArray.getString("_Carrier"));
        order.setCity(rootArray.getString("_CarrierTel"));
        order.setLongitude(rootArray.getString("_Title"));
        order.setLatitude(rootArray.getString("_StartPlace"));
        order.setStartTime(rootArray.getString("_DestPlace"));
        order.setEndTime(rootArray.getString("_Consignor"));
        order.setRemark(rootArray.getString("_ConsignorTel"));
        order.setContact(rootArray.getString("_Remark"));
        order.setMobile(rootArray.getString("_Information_fees"));
        order.setEmail(rootArray.getString("_Freight"));
        order.setTitle(rootArray.getString("_Order_Status_num"));
        order.setContent(rootArray.getString("_Transport_status_num"));
        // isNull is true both for an absent key and for a JSON null, so either case skips the
        // status list and leaves the items unset.
        if (rootArray.isNull("_MStatus") == false) {
            JSONArray array = rootArray.getJSONArray("_MStatus");
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject subJsonObject = array.getJSONObject(i);
                // Each _MStatus entry becomes a HashMap with _StatueStr and _StatueNum as text.
                HashMap dict = new HashMap();
                String _StatueStr = subJsonObject.getString("_StatueStr");
                dict.put("_StatueStr", _StatueStr);
                String _StatueNum = subJsonObject.getString("_StatueNum");
                dict.put("_StatueNum", _StatueNum);
                list.add(dict);
            }
            order.setItems(list);
        }
        return order;
    }

    /**
     * Reads truck fields at the top level into an OrderDetail2, with _Isvalid kept as text; all
     * keys are required.
     */
    public OrderDetail2 parseTruckDetailPlain(String urlString)
            throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        OrderDetail2 order = new OrderDetail2();
        JSONObject rootArray = new JSONObject(response);
        String _CAddress = rootArray.getString("_CAddress");
        order.setCoachAddress(_CAddress);
        String _TruckPlate = rootArray.getString("_TruckPlate");
        order.setTruckPlate(_TruckPlate);
        String _TruckLength = rootArray.getString("_TruckLength");
        order.setTruckLength(_TruckLength);
        String _TruckLoad = rootArray.getString("_TruckLoad");
        order.setTruckLoad(_TruckLoad);
        String _Category = rootArray.getString("_Category");
        order.setCategory(_Category);
        String _Remark = rootArray.getString("_Remark");
        order.k(_Remark);
        String _Isvalid = rootArray.getString("_Isvalid");
        order.setValid(_Isvalid);

        // state must be numeric: 0 sets the unpublished flag true, and any other number, such as
        // 1, sets it false.
        order.setUnpublished(rootArray.getInt("state") == 0);
        return order;
    }

    /**
     * Returns the required top-level "_Icount" as text.
     */
    public String parseIcount(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        String _Icount = rootArray.getString("_Icount");
        return _Icount;
    }

    /**
     * Reads "InfoCenter" here as an array, turning each entry into an OrderRecord with user name,
     * friend phone, message, time and count; the page goes to "MessageInfoX".
     */
    public ArrayList parseInfoCenterList(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        ArrayList list = new ArrayList();
        JSONArray rootList = rootArray.getJSONArray("InfoCenter");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            OrderRecord rec = new OrderRecord();
            String UserName = obj.getString("_UserName");
            rec.setUserName(UserName);
            String Fphone = obj.getString("_FriendPhone");
            rec.setFriendPhone(Fphone);
            String Message = obj.getString("_Message");
            rec.setMessage(Message);
            String CreateTime = obj.getString("_Createtime");
            rec.setCreateTime(CreateTime);
            String Icount = obj.getString("_Icount");
            rec.setCount(Icount);
            list.add(rec);
        }
        String page = rootArray.getString("page");
        new PrefsHelper(context).saveString("MessageInfoX", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * Uses the same array name as parseInfoCenterList but different entry keys, _ID, _WasPhone,
     * _type and _State, and stores the page under "SessionMessageInfoX".
     */
    public ArrayList parseSessionMessages(String urlString) throws JSONException, IOException {
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        ArrayList list = new ArrayList();
        JSONArray rootList = rootArray.getJSONArray("InfoCenter");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            OrderRecord rec = new OrderRecord();
            String Id = obj.getString("_ID");
            rec.setId(Id);
            String Fphone = obj.getString("_WasPhone");
            rec.setWasPhone(Fphone);
            String type = obj.getString("_type");
            rec.setType(type);
            String Message = obj.getString("_Message");
            rec.setMessage(Message);
            String CreateTime = obj.getString("_Createtime");
            rec.setCreateTime(CreateTime);
            String State = obj.getString("_State");
            rec.setState(State);
            list.add(rec);
        }
        String page = rootArray.getString("page");
        new PrefsHelper(context).saveString("SessionMessageInfoX", "page",
                String.valueOf(page));
        return list;
    }

    /**
     * 分页获取好友列表
     */
    public ArrayList parseFriendDetails(String urlString) throws JSONException, IOException {
        // Reads the same "GuanZhu_Friend" array as parseFriendList but builds each ContactInfo2
        // through setters only, with _Phone as the user id and _Name as the nickname, and skips
        // address, coordinates and create time.
        String response = HttpUtil.getWithAuth(urlString, context);
        JSONObject rootArray = new JSONObject(response);
        ArrayList list = new ArrayList();
        JSONArray rootList = rootArray.getJSONArray("GuanZhu_Friend");
        for (int i = 0; i < rootList.length(); i++) {
            JSONObject obj = rootList.getJSONObject(i);
            ContactInfo2 friend = new ContactInfo2();
            String _Headimg = obj.getString("_Headimg");
            friend.setHeadImg(_Headimg);
            String _Vip = obj.getString("_Vip");
            friend.setVip(_Vip);
            String _Register = obj.getString("_Register");
            friend.setRegistered(_Register);
            String _License = obj.getString("_License");
            friend.setLicense(_License);
            String _id = obj.getString("_id");
            friend.setId(_id);
            String _Phone = obj.getString("_Phone");
            friend.setUserId(_Phone);
            String _Name = obj.getString("_Name");
            friend.setNickname(_Name);
            String _LicensePlate = obj.getString("_LicensePlate");
            friend.setLicensePlate(_LicensePlate);
            String _state = obj.getString("_state");
            friend.setState(_state);
            String _myGZta = obj.getString("_myGZta");
            friend.setFollowing(_myGZta);
            String _taGZmy = obj.getString("_taGZmy");
            friend.setFollowsMe(_taGZmy);
            list.add(friend);
        }
        // The page is stored under "FriendList", separate from the "FriendsList" group that
        // parseFriendList writes.
        String page = rootArray.getString("page");
        new PrefsHelper(context).saveString("FriendList", "page",
                String.valueOf(page));
        return list;
    }
}
