/*
 * Plain holder for one route or order record built by one of three constructors, each filling a
 * different subset of fields. Fields a constructor does not set stay null, and type stays 0 with
 * the five-argument constructor.
 */
package cn.obritor.com;

public class MyCustom {
	
	private String id,startId,destId,info,count,note, price, status, extra, time;
	private String startName, destName, remark;
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getPrice() {
		return price;
	}
	public String getStatus() {
		return status;
	}
	public String getExtra() {
		return extra;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTime() {
		return time;
	}
	private int type;
	
	public MyCustom(String _id, String Startid, String Destid, String info,String mcount){
		
		this.id = _id;
		this.startId = Startid;
		this.destId= Destid;
		this.info = info;
		this.count = mcount;
	}
	
	/**
	 * Argument names map onto differently named fields: PayEnd becomes price, PayState becomes
	 * status and CustomPhone becomes extra. startId, destId and info stay null.
	 */
	public MyCustom(String _id,int type,String startName, String destName, String mcount, String time, String PayEnd,String PayState,String
			CustomPhone){
		this.id = _id;
		this.type = type;
		this.startName = startName;
		this.destName = destName;
		this.count = mcount;
		this.time = time;
		this.price = PayEnd;
		this.status = PayState;
		this.extra = CustomPhone;
	}
	
	/**
	 * Fills ids, info, count and time together with a type, while startName, destName, price,
	 * status and extra stay null.
	 */
	public MyCustom(String _id, int type,String Startid,String Destid, String info, String mcount, String time) {
		this.id = _id;
		this.type = type;
		this.startId = Startid;
		this.destId = Destid;
		this.info = info;
		this.count = mcount;
		this.time = time;
	}
	

	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	
	public String getStartName() {
		return startName;
	}
	public void setDestName(String destName) {
		this.destName = destName;
	}
	
	public String getDestName() {
		return destName;
	}
	public String getId(){
		return id;
	}
	public String getStartId(){
		return startId;
	}
	public String getDestId(){
		return destId;
	}
	public String getInfo(){
		return info;
	}
	public String getCount(){
		return count;
	}
	/**
	 * Lists only id, startId, destId, info and count, labelled with the constructor's argument
	 * names.
	 */
	@Override
	public String toString() {
		return "MyCustom [_id=" + id + ", Startid=" + startId
				+ ", Destid=" + destId + ", info=" + info + ", mcount="
				+ count + "]";
	}

	
}
