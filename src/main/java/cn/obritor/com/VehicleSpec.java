package cn.obritor.com;

/**
 * 评论我的人（CommentPhotos.asmx/getCommentPeople）：color 是名字，brand 是评论内容，model 是手机号，
 * engine 是时间，fuel 是照片路径，tire 是头像路径，year 是照片编号，capacity 是类型（0 评论，1 赞）。
 */
public class VehicleSpec {
	private String brand, model, color, engine, fuel, tire;
	private int capacity;
	private int year;

	public String getBrand() {
		return brand;
	}

	public void a(String brand) {
		this.brand = brand;
	}

	public String getModel() {
		return model;
	}

	public void b(String model) {
		this.model = model;
	}

	public String getColor() {
		return color;
	}

	public void c(String color) {
		this.color = color;
	}

	public String getEngine() {
		return engine;
	}

	public void d(String engine) {
		this.engine = engine;
	}

	public String getFuel() {
		return fuel;
	}

	public void e(String fuel) {
		this.fuel = fuel;
	}

	public String getTire() {
		return tire;
	}

	public void f(String tire) {
		this.tire = tire;
	}

	public int getCapacity() {
		return capacity;
	}

	public void a(int capacity) {
		this.capacity = capacity;
	}

	public int getYear() {
		return year;
	}

	public void b(int year) {
		this.year = year;
	}
}
