/*
 * Declares the operations that create the transactions for a provider roster line item, including
 * denial and cancellation transactions, and read back the transactions a line item has. Each of
 * the three create operations has a matching events interface with pre and post callbacks that
 * receive the helper and the line item.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.List;

/**
 * Guice binds this interface to ProviderRosterLineItemTransactionHelperImpl unless an explicit
 * binding overrides it.
 */
@ImplementedBy(ProviderRosterLineItemTransactionHelperImpl.class)
public interface ProviderRosterLineItemTransactionHelper {


  public void createProviderRosterLineItemTransactions(
    ProviderRosterLineItem rosterLineItem) throws AppException,
    InformationalException;


    /**
     * The pre and post callbacks take the helper itself as their first argument, along with the
     * same line item passed to the create call.
     */
    public static interface ProviderRosterLineItemTransactionHelperCreateProviderRosterLineItemTransactionsEvents
    {
        public void preCreateProviderRosterLineItemTransactions( ProviderRosterLineItemTransactionHelper rosterLineItemHelperObj, ProviderRosterLineItem rosterLineItem )
          throws AppException, InformationalException;

        public void postCreateProviderRosterLineItemTransactions( ProviderRosterLineItemTransactionHelper rosterLineItemHelperObj, ProviderRosterLineItem rosterLineItem )
          throws AppException, InformationalException;
    }


    public void createDenialTransaction(
      ProviderRosterLineItem rosterLineItem) throws AppException,
      InformationalException;


    public static interface ProviderRosterLineItemTransactionHelperCreateDenialTransactionEvents
    {
        public void preCreateDenialTransaction( ProviderRosterLineItemTransactionHelper rosterLineItemHelperObj, ProviderRosterLineItem rosterLineItem )
          throws AppException, InformationalException;

        public void postCreateDenialTransaction( ProviderRosterLineItemTransactionHelper rosterLineItemHelperObj, ProviderRosterLineItem rosterLineItem )
          throws AppException, InformationalException;
    }


    public void createCancellationTransaction(
      ProviderRosterLineItem rosterLineItem) throws AppException,
      InformationalException;


    public static interface ProviderRosterLineItemTransactionHelperCreateCancellationTransactionEvents
    {
        public void preCreateCancellationTransaction( ProviderRosterLineItemTransactionHelper rosterLineItemHelperObj, ProviderRosterLineItem rosterLineItem )
          throws AppException, InformationalException;

        public void postCreateCancellationTransaction( ProviderRosterLineItemTransactionHelper rosterLineItemHelperObj, ProviderRosterLineItem rosterLineItem )
          throws AppException, InformationalException;
    }


    /**
     * This is the only operation here without an events interface, and it declares no checked
     * exceptions.
     */
    public List<PRLITransaction> getTransactions(
      ProviderRosterLineItem rosterLineItem);

}
