package app.conversation;

public interface PriceSelectListener {
  void onPriceSelected(int price);
}
