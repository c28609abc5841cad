package norvora.cpm.facade.struct;

/**
 * The names of the contact people for a contract.
 * 
 */
public final class ContractContactDetails extends norvora.util.type.struct.Struct<ContractContactDetails>{

  /**
   * the name of the contact person in the provider party
   */
  public String providerPartyName = "";

  /**
   * the party ID corresponding to the recorded provider party name
   */
  public long providerPartyID = 0;

  /**
   * The party ID corresponds to the provider party name above; the two should be kept in sync.
   */
  private static final long serialVersionUID=-276632772L;

} // struct ContractContactDetails
