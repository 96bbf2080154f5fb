// Stand-in for the picture picker's result listener (see PictureSelectionModel).
package picker;

public interface ResultListener {
    void onResult(String path);

    void onCancel();
}
