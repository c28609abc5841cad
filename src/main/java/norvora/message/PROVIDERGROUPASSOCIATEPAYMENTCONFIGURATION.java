package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION: the entries that the project names.
 * The text of an entry is the line {@code PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION.<entry>} of
 * {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION {

  /** No group to receive payments */
  public static final CatEntry TEXT_NO_GROUP_TO_RECEIVE_PAYMENTS =
    new CatEntry("PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION", "TEXT_NO_GROUP_TO_RECEIVE_PAYMENTS");

  /** Yes group to receive payments */
  public static final CatEntry TEXT_YES_GROUP_TO_RECEIVE_PAYMENTS =
    new CatEntry("PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION", "TEXT_YES_GROUP_TO_RECEIVE_PAYMENTS");

  /**
   * Private so the catalog cannot be instantiated. The yes and no texts are two separate entries
   * with their own keys, and each is a static constant shared by every caller.
   */
  private PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATION() {
  }
}
