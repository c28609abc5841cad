package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEDELIVERYAPPROVALREQUESTTASK: the entries that the project names. The text
 * of an entry is the line {@code SERVICEDELIVERYAPPROVALREQUESTTASK.<entry>} of {@code
 * messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class SERVICEDELIVERYAPPROVALREQUESTTASK {

  /** Service delivery approval not authorized. */
  public static final CatEntry ERR_SERVICE_DELIVERY_APPROVAL_NOT_AUTHORIZED =
    new CatEntry("SERVICEDELIVERYAPPROVALREQUESTTASK", "ERR_SERVICE_DELIVERY_APPROVAL_NOT_AUTHORIZED");

  /** Service delivery reject not authorized. */
  public static final CatEntry ERR_SERVICE_DELIVERY_REJECT_NOT_AUTHORIZED =
    new CatEntry("SERVICEDELIVERYAPPROVALREQUESTTASK", "ERR_SERVICE_DELIVERY_REJECT_NOT_AUTHORIZED");

  /** Service delivery approved notification */
  public static final CatEntry SERVICE_DELIVERY_APPROVED_NOTIFICATION =
    new CatEntry("SERVICEDELIVERYAPPROVALREQUESTTASK", "SERVICE_DELIVERY_APPROVED_NOTIFICATION");

  /** Service delivery rejected notification */
  public static final CatEntry SERVICE_DELIVERY_REJECTED_NOTIFICATION =
    new CatEntry("SERVICEDELIVERYAPPROVALREQUESTTASK", "SERVICE_DELIVERY_REJECTED_NOTIFICATION");

  /** Service delivery submit subject: {1}, {2} */
  public static final CatEntry SERVICE_DELIVERY_SUBMIT_SUBJECT =
    new CatEntry("SERVICEDELIVERYAPPROVALREQUESTTASK", "SERVICE_DELIVERY_SUBMIT_SUBJECT");

  /**
   * Private so the catalog is never instantiated. Each entry's text is found under this catalog
   * plus its entry string. Changing either string means changing the matching line of
   * messages.properties, or the lookup misses. The two submit subject arguments are passed in
   * order: the first fills the first placeholder, the second the next.
   */
  private SERVICEDELIVERYAPPROVALREQUESTTASK() {
  }
}
