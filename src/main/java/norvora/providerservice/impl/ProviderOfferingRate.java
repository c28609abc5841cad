package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.Commented;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

/**
 * Entity object corresponding to the ProviderOfferingRate table.
 */
@ImplementedBy(ProviderOfferingRateImpl.class)
public interface ProviderOfferingRate extends ProviderOfferingRateAccessor,
  Insertable, Commented, DateRanged, OptimisticLockModifiable,
  OptimisticLockRemovable {

  /**
   * Retrieves Contract version linked to this ProviderOfferingRate
   * 
   * @return contractVersion
   */
  ContractVersion getContractVersion();

  /**
   * Retrieves Provider Offering linked to this ProviderOfferingRate
   * 
   * @return providerOffering
   */
  ProviderOffering getProviderOffering();

  /**
   * Sets Contract version linked to this ProviderOfferingRate
   * 
   * @param contractVersion
   */
  void setContractVersion(ContractVersion contractVersion);

  /**
   * modifyForContract ProviderOfferingRate
   * 
   * @param versionNo
   *          version number of the ProviderOfferingRate
   * @throws InformationalException
   */
  void modifyForContract(Integer versionNo) throws InformationalException;

  /**
   * Sets the '<code>dateRange</code>' value.
   * 
   * @param value
   *          The '<code>dateRange</code>' value.
   */
  void setDateRange(DateRange value);

  /**
   * Set the minimum amount.
   * 
   * @param value
   *          of minimum amount.
   */
  void setMinAmount(Money value);

  /**
   * Set the max amount.
   * 
   * @param value
   *          of max amount.
   */
  void setMaxAmount(Money value);

  /**
   * Set the Fixed amount.
   * 
   * @param value
   *          of Fixed amount.
   */
  void setFixedAmount(Money value);

  /**
   * Set the Provider Offering.
   * 
   * @param providerOffering
   */
  void setProviderOffering(ProviderOffering providerOffering);

  /**
   * Hooks called before and after a rate is inserted. They receive only the accessor view of the
   * rate.
   */
  interface ProviderOfferingRateInsertEvents {

    public void preInsert(ProviderOfferingRateAccessor rate)
      throws InformationalException;

    public void postInsert(ProviderOfferingRateAccessor rate)
      throws InformationalException;
  }

  /**
   * Hooks around modify; versionNo is the version number passed to the modify call.
   */
  interface ProviderOfferingRateModifyEvents {

    public void preModify(ProviderOfferingRateAccessor rate, Integer versionNo)
      throws InformationalException;

    public void postModify(ProviderOfferingRateAccessor rate, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Hooks around remove; they receive the same version number as the remove call.
   */
  interface ProviderOfferingRateRemoveEvents {

    public void preRemove(ProviderOfferingRateAccessor rate, Integer versionNo)
      throws InformationalException;

    public void postRemove(ProviderOfferingRateAccessor rate, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Hooks used by modifyForContract instead of the plain modify hooks. They take the same
   * arguments, the rate accessor and version number.
   */
  interface ProviderOfferingRateModifyForContractEvents {

    public void preModifyForContract(ProviderOfferingRateAccessor rate,
      Integer versionNo) throws InformationalException;

    public void postModifyForContract(ProviderOfferingRateAccessor rate,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Sets default values of fields for provider rate insertion.
   */
  void setDefaultRates();

}
