/*
 * Holds the status history of a service authorization line item as a list of entries, each with
 * the units, unit amount and date range of one modification.
 */
package norvora.cpm.facade.struct;

/**
 * The details list is final, so callers add to the list each instance creates rather than
 * replacing it.
 */
public final class ServiceAuthorizationLineItemStatusHistoryList extends
    norvora.util.type.struct.Struct<ServiceAuthorizationLineItemStatusHistoryList> {

  /** The collection of all authorization line item status history. */
  public final norvora.util.type.ValueList<ServiceAuthorizationLineItemStatusHistory> details =
    new norvora.util.type.ValueList<ServiceAuthorizationLineItemStatusHistory>(ServiceAuthorizationLineItemStatusHistory.class);

  private static final long serialVersionUID = 1647435321L;

}
