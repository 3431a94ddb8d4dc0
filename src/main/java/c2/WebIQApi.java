package c2;

public interface WebIQApi {
}
