package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;

/**
 * Structure containing a list of use reference details.
 */
public final class
  UseReferenceDetailsList extends norvora.util.type.struct.Struct<UseReferenceDetailsList> {

  /** Indicates if an edit version of the UseReference exists. */
  public boolean inEditVersionExists;

  /** The use reference details list. */
  public final norvora.util.type.ValueList<UseReferenceDetails> details;

  /** Informational messages associated with this response. */
  public InformationalMsgDtlsList informationalMsgDtlsList;


  /**
   * Every field starts non-null: the flag is false, the details list is empty and the message list
   * is a fresh instance, so callers can append without null checks.
   */
  public UseReferenceDetailsList () {
    super ();
    this.inEditVersionExists = false;
    // The element class passed to the ValueList is the type its entries are held as; it must match
    // the generic argument.
    this.details = new norvora.util.type.ValueList<UseReferenceDetails>(UseReferenceDetails.class);
    this.informationalMsgDtlsList = new InformationalMsgDtlsList();
  }

  private static final long serialVersionUID = -273543371L;

} // class UseReferenceDetailsList
