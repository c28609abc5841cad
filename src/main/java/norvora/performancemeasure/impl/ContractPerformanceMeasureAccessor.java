/*
 * Read-only view of a contract performance measure. Related records come back as their own
 * accessor types, so this view exposes no setters on them either.
 */
package norvora.performancemeasure.impl;

import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.contracts.impl.CONTRACT_MEASURE_TYPEEntry;
import norvora.contracts.impl.ContractVersionAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;

public interface ContractPerformanceMeasureAccessor extends StandardEntity {

  abstract String getComments();

  abstract ContractPerformanceMeasureAccessor getContractPerformanceMeasure();

  abstract CONTRACTTYPEEntry getContractType();

  abstract ContractVersionAccessor getContractVersion();

  abstract PerformanceMeasureAccessor getPerformanceMeasure();

  abstract ServiceOfferingAccessor getServiceOffering();

  abstract CONTRACT_MEASURE_TYPEEntry getTargetType();

  abstract String getTargetValue();

  @Override
  abstract int getVersionNo();

  abstract boolean isPerformanceMeasureAppliedToAllServices();

}
