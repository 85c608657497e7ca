package velvavex.livetvnew;

/**
 * One row of a channel list: the name shown and the drawable id of its logo.
 */
public class ChannelItem {

    private String name;
    private int image;

    public ChannelItem(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
