package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Interface responsible for operations required for creating PRLI Transaction.
 */
@ImplementedBy(PRLITransactionImpl.class)
public interface PRLITransaction extends PRLITransactionAccessor, Insertable,
  Modifiable {

  /**
   * @PreInsert methods for entity.
   * This interface determines which operations are carried out before
   * the creation of an instance of the entity.
   *  
   */
  public interface PRLITransactionInsertEvents {
    
    /**
     * Operations to carry out prior to call to SingleTableEntity's insert
     * method.
     * 
     * @param dtls contains attributes of the new entity
     * @throws InformationalException 
     */
    public void preInsert(PRLITransactionAccessor dtls) throws InformationalException;


   /**
    * Operations to carry out after the creation of the entity, prior to
    * subscriber events being fired.
    * 
    * @param dtls contains attributes of the new entity
    * @throws InformationalException 
    */
    public void postInsert(PRLITransactionAccessor dtls) throws InformationalException;
  }
  
  /**
   * @PreModify methods for entity.
   * This interface determines which operations are carried out, and which
   * cannot be carried out, before the modification of an instance of the
   * entity.
   *
   */
  public interface PRLITransactionModifyEvents {
    
    /**
     * Operations to carry out prior to the call of SingleTableEntity's modify
     * method.
     * 
     * @param dtls contains the new values for the entity attributes
     * @throws InformationalException 
     */
    public void preModify(PRLITransactionAccessor dtls) throws InformationalException;
    
    /**
     * Operations to carry out after the modifying of the entity's attributes,
     * prior to subscriber events being fired.
     * 
     * @param dtls contains the new values for the entity attributes
     * @throws InformationalException 
     */
    public void postModify(PRLITransactionAccessor dtls) throws InformationalException;
  }
  
  /**
   * The instance of the provider roster line item to be assigned to the PRLI Transaction.
   * 
   * @return returns the Provider Roster Line Item instance containing the line item details such as ID, case reference etc.
   */
  public ProviderRosterLineItem getProviderRosterLineItem();

  /**
   * Assigns the Provider Roster Line Item instance to the PRLI Transaction.
   * 
   * @param providerRosterLineItem
   */
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem);
  
  /**
   * Set the transaction type to the PRLI transaction
   * 
   * @param transactionType
   */
  public void setTransactionType(PRLITransactionTypeEntry transactionType);
  
  /**
   * Sets the amount value to the PRLI transaction
   * 
   * @param amount
   */
  public void setAmount(Money amount);
  
  /**
   * Assigns a PRLI transaction status to a PRLI transaction.
   * 
   * @param transactionStatus
   */
  public void setTransactionStatus(PRLITRANSACTIONSTATUSEntry transactionStatus);
  
  /**
   * Assigns a payeeID to the PRLI transaction.
   * 
   * @param payeeID
   */
  public void setPayeeID(long payeeID);
    
  /**
   * Sets the creation date time of PRLI transaction.
   * 
   * @param dateTime
   */
  public void setCreationDateTime(DateTime dateTime);
  
  /**
   * Assigns a payment option type to the PRLI transaction.
   * 
   * @param paymentOptionType
   */
  public void setPaymentOptionType(PAYMENTOPTIONTYPEEntry paymentOptionType);
  
  /**
   * Sets the rate type to the PRLI transaction.
   * 
   * @param rateType
   */
  public void setRateType(RATETYPEEntry rateType);
  
  /**
   * Sets the rateID to the PRLI transaction.
   * 
   * @param rateID
   */
  public void setRateID(long rateID);

    
}
