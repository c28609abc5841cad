/*
 * Declares the operations on a flat rate contract version: setters for the total amount, regular
 * payment amount, frequency and payment specification, plus lifecycle operations (generate,
 * reEdit, activate, terminate, delete, renew) and cloning. Each lifecycle operation takes an int
 * modCount. The nested interfaces define pre and post callbacks for insert, modify, each lifecycle
 * operation and clone. Their arguments mirror the operation they belong to, with the accessor view
 * of the contract as the first argument. Guice binds FlatRateContractImpl when no other binding is
 * given.
 */
package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * A flat rate contract version.
 */
@ImplementedBy(FlatRateContractImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
@SuppressWarnings("all")
public interface FlatRateContract
  extends
  FlatRateContractAccessor,
  ContractVersion
 {
  /**
   * Pre and post callbacks for inserting a contract; they get only the read accessor, not the full
   * contract.
   */
  public interface FlatRateContractInsertEvents {
    void preInsert(FlatRateContractAccessor self)
      throws InformationalException;

    void postInsert(FlatRateContractAccessor self)
      throws InformationalException;
  }

  /**
   * Modify callbacks take the modCount as a boxed Integer, whereas the lifecycle callbacks take a
   * primitive int.
   */
  public interface FlatRateContractModifyEvents {
    void preModify(FlatRateContractAccessor self, final Integer modCount)
      throws InformationalException;

    void postModify(FlatRateContractAccessor self,
      final Integer modCount) throws InformationalException;
  }

  void setTotalContractAmt(Money value);

  void setRegularPaymentAmt(Money value);

  void setFrequency(ContractFrequencyEntry value);

  /**
   * Sets the amounts and frequency together as one PaymentSpecification, as an alternative to the
   * three single setters above.
   */
  void setPaymentSpecification(PaymentSpecification spec);

  void generate(int modCount)
    throws InformationalException;

  /**
   * Carries its own EXTERNAL access level in addition to the one on the interface.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  void reEdit(int modCount)
    throws InformationalException;

  void activate(int modCount)
    throws InformationalException;

  void terminate(int modCount)
    throws InformationalException;

  void delete(int modCount)
    throws InformationalException;

  /**
   * Besides modCount, renew takes the DateRange to extend by, and its pre and post callbacks
   * receive both values.
   */
  void renew(int modCount, DateRange extendRange)
    throws InformationalException;

  /**
   * Builds a new flat rate contract from the given original for the given term and returns the new
   * contract.
   */
  FlatRateContract cloneFlatRateContract(
    FlatRateContract original,
    DateRange term) throws InformationalException;

  public interface FlatRateContractCloneFlatRateContractEvents {

    void preCloneFlatRateContract(FlatRateContractAccessor self,
      FlatRateContract original, DateRange term) throws InformationalException;

    /**
     * Only the post callback receives the cloned contract, as the extra result argument.
     */
    void postCloneFlatRateContract(FlatRateContractAccessor self,
      FlatRateContract original, DateRange term, FlatRateContract result)
      throws InformationalException;
  }

  public interface FlatRateContractRenewEvents {

    void preRenew(FlatRateContractAccessor self, int modCount,
      DateRange extendRange) throws InformationalException;

    void postRenew(FlatRateContractAccessor self, int modCount,
      DateRange extendRange) throws InformationalException;
  }

  public interface FlatRateContractTerminateEvents {

    void preTerminate(FlatRateContractAccessor self, int modCount)
      throws InformationalException;

    void postTerminate(FlatRateContractAccessor self, int modCount)
      throws InformationalException;
  }

  public interface FlatRateContractActivateEvents {

    void preActivate(FlatRateContractAccessor self, int modCount)
      throws InformationalException;

    void postActivate(FlatRateContractAccessor self, int modCount)
      throws InformationalException;
  }

  public interface FlatRateContractReEditEvents {

    void preReEdit(FlatRateContractAccessor self, int modCount)
      throws InformationalException;

    void postReEdit(FlatRateContractAccessor self, int modCount)
      throws InformationalException;
  }

  public interface FlatRateContractGenerateEvents {

    void preGenerate(FlatRateContractAccessor self, int modCount)
      throws InformationalException;

    void postGenerate(FlatRateContractAccessor self, int modCount)
      throws InformationalException;
  }

  public interface FlatRateContractDeleteEvents {

    void preDelete(FlatRateContractAccessor self, int modCount)
      throws InformationalException;

    void postDelete(FlatRateContractAccessor self, int modCount)
      throws InformationalException;
  }
}
