package app.ui.adapter;

/**
 * Для обозначения, что класс является данными для адаптера
 */
public class ItemData {
}
