package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Contains details about Providers Contacts.
 */
public final class ProvidersContactsDetailsList extends Struct<ProvidersContactsDetailsList> {
  
  /**
   * Every nested list is created here, so a newly built instance never holds a null list and
   * callers can add entries straight away.
   */
  public ProvidersContactsDetailsList() {
    
    this.contractContactDetailsList = new ContractContactDetailsList();
    this.providerDetailsList = new ProviderDetailsList();
  }
  
  
  
  /**
   *  Contract Contact 
   */
  public ContractContactDetailsList contractContactDetailsList;
  
  /**
   *  Provider Details List 
   */
  public ProviderDetailsList providerDetailsList;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -546339273L;
} //end class ProvidersContactsDetailsList
