package norvora.serviceauthorization.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Exception to represent a duplicate Service Authorization Line Item.
 *
 */
public class DuplicateLineItemException extends AppException{
   /**
    * Reason enumerator to describe the error.
    *
    */
   public static enum DuplicateLineItemReason {

      /** Represents a Duplicate Service Authorization Line Item Exception.  */
      SERVICE_AUTHORIZATION_ALL_READY_EXISTING,

      /** Represents a Duplicate Service Authorization Line Item Exception.  */
      SERVICE_AUTHORIZATION_ALL_READY_EXISTING_WITH_SAME_PROVIDER;
   }

   /**
    * Reason for the exception.
    */
   protected DuplicateLineItemReason reason;
   
   /**
    * ID of the existing line item.
    */
   protected long existingLineItemID;
      

   /**
    * A constructor for the specialized <code>AppException</code> for
    * duplicate Service Authorization Line Item.
    *
    * @param message The message associated with the exception.
    *
    * @param reason Gives the reason of the exception.
    * 
    * @param serviceAuthorizationLineItem The existing line item.
    */
   public DuplicateLineItemException(CatEntry message, DuplicateLineItemReason reason, ServiceAuthorizationLineItem serviceAuthorizationLineItem) {
	   
      // The exception keeps only an ID and the reason, not the line item object itself.
      super(message);
      this.reason = reason;
      // The value stored is the ID of the existing line item's service offering, not of the line
      // item, although the getter is named for the line item. A null line item or offering throws
      // NullPointerException here, before the exception is ever thrown.
      this.existingLineItemID = (Long) serviceAuthorizationLineItem.getServiceOffering().getID();
   }
   
   /**
    * Returns the reason for the exception.
    * 
    * @return reason
    */
   public DuplicateLineItemReason getReason(){
	   return reason;
   }
   
   /**
    * Returns the ID of the existing line item.
    * 
    * @return existingLineItemID
    */
   public long getExistingLineItemID() {
	   // Returns the service offering ID captured in the constructor.
	   return existingLineItemID;
   }
}
