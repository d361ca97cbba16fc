package deeplink;

/**
 * Something that answers with a single whole-number value.
 */
public interface Deeplink {
    int getValue();
}
