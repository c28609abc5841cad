/*
 * Groups contract status history rows into one list struct, so a result with no history still
 * carries a non-null, empty list.
 */
package norvora.cpm.facade.struct;

/**
 * list of view contract status history details.
 */
public final class
  ViewContractStatusHistoryDetailsList extends norvora.util.type.struct.Struct<ViewContractStatusHistoryDetailsList> {

  /** contract status details */
  public final norvora.util.type.ValueList<ViewContractStatusHistoryDetails> viewContractStatusHistoryDetails;

  public ViewContractStatusHistoryDetailsList () {
    super ();
    // The list is created with ViewContractStatusHistoryDetails as its element class, and the
    // final field keeps this instance for the struct's life.
    this.viewContractStatusHistoryDetails = new norvora.util.type.ValueList<ViewContractStatusHistoryDetails>(ViewContractStatusHistoryDetails.class);
  }

  private static final long serialVersionUID = 1062227256L;

} // class ViewContractStatusHistoryDetailsList
