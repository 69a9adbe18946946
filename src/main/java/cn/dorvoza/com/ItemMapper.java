/*
 * Turns a Dictionary of fields from a server record into one of three detail objects:
 * HuoYuanXiangXi, CheYuanXiangXi or ZhuanXianXiangXi. Each parse method creates a new object and
 * copies fixed keys into its setters unchanged, so nothing is parsed or validated here. A missing
 * key gives null through Dictionary.get, while a value that is not a String makes the cast throw
 * ClassCastException.
 */
package cn.dorvoza.com;

import cn.obritor.com.CheYuanXiangXi;
import cn.obritor.com.HuoYuanXiangXi;
import cn.obritor.com.ZhuanXianXiangXi;

import java.util.Dictionary;

public class ItemMapper {
    /**
     * Start and destination come from the StartIDr and DestIDr keys, the same keys parseZhuanXian
     * reads.
     */
    public HuoYuanXiangXi parseHuoYuan(Dictionary dict) {
        HuoYuanXiangXi item = new HuoYuanXiangXi();
        item.setId((String) dict.get("_id"));
        item.setStartPlace((String) dict.get("StartIDr"));
        item.setDestPlace((String) dict.get("DestIDr"));
        item.setInfo((String) dict.get("info"));
        item.setVInfo((String) dict.get("v_info"));
        item.setTime((String) dict.get("time"));
        item.setLinkman((String) dict.get("Linkman"));
        // The phones value is taken from the info_source key, not from a key named after phones.
        item.setPhones((String) dict.get("info_source"));
        item.setPhoneState((String) dict.get("phonestate"));
        return item;
    }

    /**
     * These keys carry a leading underscore and must match the server's spelling exactly,
     * including _DestinatioIds.
     */
    public CheYuanXiangXi parseCheYuan(Dictionary dict) {
        CheYuanXiangXi item = new CheYuanXiangXi();
        item.setId((String) dict.get("_id"));
        item.setStartPlace((String) dict.get("_StartId"));
        item.setDestPlace((String) dict.get("_DestinatioIds"));
        item.setTel((String) dict.get("_Tel"));
        item.setLinkman((String) dict.get("_Linkman"));
        item.setCreateTime((String) dict.get("_Createtime"));
        item.setRemark((String) dict.get("_remark"));
        item.setLicensePlate((String) dict.get("_Licenseplate"));
        item.setPosition((String) dict.get("_Position"));
        item.setLoad((String) dict.get("_Load"));
        item.setLength((String) dict.get("_Length"));
        item.setOffer((String) dict.get("_Offer"));
        item.setCategory((String) dict.get("_Category"));
        item.setInfo((String) dict.get("_Info"));
        item.setPhone((String) dict.get("_Phone"));
        return item;
    }

    /**
     * Longitude and latitude stay strings; turning them into numbers is left to whoever uses the
     * object.
     */
    public ZhuanXianXiangXi parseZhuanXian(Dictionary dict) {
        ZhuanXianXiangXi item = new ZhuanXianXiangXi();
        item.setId((String) dict.get("_id"));
        item.setStartId((String) dict.get("StartIDr"));
        item.setDestIds((String) dict.get("DestIDr"));
        item.setLinkman((String) dict.get("Linkman"));
        item.setTel((String) dict.get("tel"));
        item.setCompanyName((String) dict.get("companyName"));
        item.setTransfer((String) dict.get("Transfer"));
        item.setPrice1((String) dict.get("Price1"));
        item.setPrice2((String) dict.get("Price2"));
        item.setRemark((String) dict.get("Remark"));
        item.setUpdateTime((String) dict.get("Updatetime"));
        item.setCompanyAddress((String) dict.get("companyAddress"));
        item.setPhone((String) dict.get("phone"));
        item.setLevel((String) dict.get("level"));
        item.setLongitude((String) dict.get("longitude"));
        item.setLatitude((String) dict.get("latitude"));
        item.setCompanyId((String) dict.get("companyId"));
        return item;
    }
}
