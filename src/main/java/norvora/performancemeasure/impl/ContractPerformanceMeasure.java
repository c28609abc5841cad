/*
 * Writable contract performance measure entity that links a contract version, a performance
 * measure and a service offering, with a target type and value. It adds insert, logical delete and
 * optimistic-lock modification to the read-only accessor view it extends.
 */
package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.contracts.impl.CONTRACT_MEASURE_TYPEEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Guice binds this interface to ContractPerformanceMeasureImpl wherever it is injected without an
 * explicit binding.
 */
@ImplementedBy(ContractPerformanceMeasureImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ContractPerformanceMeasure
  extends Insertable, LogicallyDeleteable, OptimisticLockModifiable,
  ContractPerformanceMeasureAccessor {

  /**
   * Narrows the accessor's return types, so callers holding this interface get modifiable entities
   * rather than read-only accessors.
   */
  ContractPerformanceMeasure getContractPerformanceMeasure();

  ContractVersion getContractVersion();

  PerformanceMeasure getPerformanceMeasure();

  ServiceOffering getServiceOffering();

  void setComments(String comments);

  void setContract(ContractVersion contract);

  void setContractPerformanceMeasure(
    ContractPerformanceMeasure contractPerformanceMeasure);

  void setContractType(
    CONTRACTTYPEEntry contractType);

  void setPerformanceMeasure(PerformanceMeasure performanceMeasure);

  void setPerformanceMeasureToAllServices(
    boolean performanceMeasureToAllServices);

  void setServiceOffering(
    ServiceOffering serviceOffering);

  void setTargetType(
    CONTRACT_MEASURE_TYPEEntry targetType);

  void setTargetValue(String targetValue);

  void setVersionNo(int versionNo);

}
