package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PROVIDERENQUIRY: the entries that the project names. The text of an entry is the
 * line {@code PROVIDERENQUIRY.<entry>} of {@code messages.properties}, with {@code %1$s} ... for
 * its arguments.
 */
public final class PROVIDERENQUIRY {

  /** Enquiries made */
  public static final CatEntry TEXT_PROVIDERENQUIRY_ENQUIRIES_MADE =
    new CatEntry("PROVIDERENQUIRY", "TEXT_PROVIDERENQUIRY_ENQUIRIES_MADE");

  /**
   * There are no instances. The one entry is read from the line
   * PROVIDERENQUIRY.TEXT_PROVIDERENQUIRY_ENQUIRIES_MADE of messages.properties.
   */
  private PROVIDERENQUIRY() {
  }
}
