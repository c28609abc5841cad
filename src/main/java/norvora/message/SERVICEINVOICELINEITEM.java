package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEINVOICELINEITEM: the entries that the project names. The text of an entry
 * is the line {@code SERVICEINVOICELINEITEM.<entry>} of {@code messages.properties}, with {@code
 * %1$s} ... for its arguments.
 */
public final class SERVICEINVOICELINEITEM {

  /** Service invoice line item attendance tracking indicator changed in delivery period: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD");

  /** Service invoice line item cancelled service authorization line: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE");

  /** Service invoice line item cancelled service authorization line item. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM");

  /** Service invoice line item case different from authorized case: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE");

  /** Service invoice line item clients are not authorized on same service authorization: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION");

  /** Service invoice line item client different from authorized client. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DIFFERENT_FROM_AUTHORIZED_CLIENT =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DIFFERENT_FROM_AUTHORIZED_CLIENT");

  /** Service invoice line item concern role associated to nominee must be active. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE");

  /**
   * Service invoice line item daily attendance required and attendance tracking indicator changed
   * in delivery period: {1}.
   */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD");

  /**
   * Service invoice line item daily attendance required indicator changed in delivery period: {1}.
   */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD");

  /** Service invoice line item duplicate service invoice line item: {1}, {2}, {3}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM");

  /** Service invoice line item many matching clients for name: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME");

  /** Service invoice line item many matching clients for name and reference number: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO");

  /** Service invoice line item many matching clients for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO");

  /** Service invoice line item many matching payees for name: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME");

  /** Service invoice line item many matching payees for name and reference number: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO");

  /** Service invoice line item many matching payees for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO");

  /** Service invoice line item many matching providers for name: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME");

  /** Service invoice line item many matching providers for name and reference number: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO");

  /** Service invoice line item many matching providers for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO");

  /** Service invoice line item no matching case for blank reference number. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_BLANK_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_BLANK_REFERENCE_NO");

  /** Service invoice line item no matching case for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO");

  /** Service invoice line item no matching client for name: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME");

  /** Service invoice line item no matching client for name and reference number: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO");

  /** Service invoice line item no matching client for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO");

  /** Service invoice line item no matching payee for name: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME");

  /** Service invoice line item no matching payee for name and reference number: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO");

  /** Service invoice line item no matching payee for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO");

  /** Service invoice line item no matching provider for name: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME");

  /** Service invoice line item no matching provider for name and reference number: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO");

  /** Service invoice line item no matching provider for reference number: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO");

  /** Service invoice line item no matching service authorization. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION");

  /**
   * Service invoice line item no matching service authorization for reference number: {1}, {2},
   * {3}, {4}.
   */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO");

  /** Service invoice line item provider different from authorized provider: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER");

  /** Service invoice line item provider does not provide service for period: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD");

  /** Service invoice line item provider not approved: {1}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED");

  /** Service invoice line item provider type canceled from authorized provider type: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE");

  /** Service invoice line item provider type different from authorized provider type: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE");

  /**
   * Service invoice line item provider type invalid from authorized provider type: {1}, {2}, {3},
   * {4}.
   */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE");

  /** Service invoice line item amount invoiced not valid. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID");

  /** Service invoice line item not valid in contract. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT");

  /** Service invoice line item service different from authorized service: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE");

  /**
   * Service invoice line item this service invoice line item is not open it cannot be submit for
   * processing: {1}.
   */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING");

  /** Service invoice line item units consumed greater than units remaining: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING");

  /** Service invoice number of units greater than authorized: {1}, {2}. */
  public static final CatEntry ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED");

  /** Service invoice number of units must be less than maximum units. */
  public static final CatEntry ERR_SERVICEINVOICE_XFV_NOOFUNITS_MUST_BE_LESS_THAN_MAXIMUM_UNITS =
    new CatEntry("SERVICEINVOICELINEITEM", "ERR_SERVICEINVOICE_XFV_NOOFUNITS_MUST_BE_LESS_THAN_MAXIMUM_UNITS");

  /** Not allowed to modify service invoice line item history */
  public static final CatEntry NOT_ALLOWED_TO_MODIFY_SILI_HISTORY =
    new CatEntry("SERVICEINVOICELINEITEM", "NOT_ALLOWED_TO_MODIFY_SILI_HISTORY");

  /**
   * Private so the catalog is never instantiated; it only holds entries. Every entry here carries
   * the catalog string "SERVICEINVOICELINEITEM". That includes the two whose names begin with
   * ERR_SERVICEINVOICE_XFV, so their text is the line
   * SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_... and not a line under SERVICEINVOICE. Moving
   * them to another catalog means moving their properties lines with them. The key is built from
   * the two strings alone. Renaming a constant leaves the key as it is, while editing an entry
   * string breaks the lookup unless messages.properties changes too. The constant names and entry
   * strings are kept identical here, so a search for either finds both. Arguments fill the
   * placeholders by position, so callers must pass them in the order the text uses. The
   * no-matching-service-authorization and invalid-provider-type entries take four, the duplicate
   * line item entry three. A call with fewer leaves the later placeholders unfilled.
   */
  private SERVICEINVOICELINEITEM() {
  }
}
