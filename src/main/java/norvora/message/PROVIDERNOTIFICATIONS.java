package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PROVIDERNOTIFICATIONS: the entries that the project names. The text of an entry
 * is the line {@code PROVIDERNOTIFICATIONS.<entry>} of {@code messages.properties}, with {@code
 * %1$s} ... for its arguments.
 */
public final class PROVIDERNOTIFICATIONS {

  /** Provider service offering end dated notification comments: {1}, {2} */
  public static final CatEntry PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_COMMENTS =
    new CatEntry("PROVIDERNOTIFICATIONS", "PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_COMMENTS");

  /** Provider service offering end dated notification subject: {1} */
  public static final CatEntry PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_SUBJECT =
    new CatEntry("PROVIDERNOTIFICATIONS", "PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_SUBJECT");

  /**
   * Never instantiated. The end-dated service offering notification uses separate comments and
   * subject entries, and each is keyed by its own line under the PROVIDERNOTIFICATIONS prefix.
   * Changing either key string means changing that line too.
   */
  private PROVIDERNOTIFICATIONS() {
  }
}
