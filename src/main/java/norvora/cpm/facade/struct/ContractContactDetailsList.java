/*
 * Wraps a list of contract contact details, each a provider party name with its party ID.
 */
package norvora.cpm.facade.struct;

/**
 * list of contract contact details
 * 
 */
public final class ContractContactDetailsList extends norvora.util.type.struct.Struct<ContractContactDetailsList>{

  /**
   * The reference is final, so entries are added to this list rather than the field being
   * reassigned.
   */
  public final norvora.util.type.ValueList<ContractContactDetails> contractContactDetails = new norvora.util.type.ValueList<ContractContactDetails>(
    ContractContactDetails.class);

  private static final long serialVersionUID=1770380563L;

} // struct ContractContactDetailsList
