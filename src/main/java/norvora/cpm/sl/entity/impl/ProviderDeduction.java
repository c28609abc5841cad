/*
 * Increments provider deduction priorities. modifyPriorityByOne takes the deductions that the
 * inherited searchByPriority returns for the given details and writes each one back through
 * modifyPriority with its priority raised by one. An empty search result changes nothing.
 */
package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderDeductionIDAndPriorityDetails;
import norvora.cpm.sl.entity.struct.ProviderDeductionIDAndPriorityDetailsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDeductionPriorityDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class acts as a wrapper for all methods related to handling provider
 * deductions.
 */
public abstract class ProviderDeduction extends
  norvora.cpm.sl.entity.base.ProviderDeduction {

  /**
   * @see norvora.cpm.sl.entity.intf.ProviderDeduction#modifyPriorityByOne(
   * norvora.cpm.sl.entity.struct.ProviderDeductionPriorityDetails)
   */
  @Override
  public void modifyPriorityByOne(
    ProviderDeductionPriorityDetails details) throws AppException,
    InformationalException {

    ProviderDeductionIDAndPriorityDetailsList modifyPriorityList = this.searchByPriority(details);

    // This key and the details struct below are shared by every iteration, and both fields are
    // overwritten before each modifyPriority call.
    ProviderDeductionKey providerDeductionKey = new ProviderDeductionKey();

    ProviderDeductionPriorityDetails priorityDetails = new ProviderDeductionPriorityDetails();

    for (ProviderDeductionIDAndPriorityDetails deductionDetails : modifyPriorityList.dtls
      .items()) {

      providerDeductionKey.providerDeductionID = deductionDetails.providerDeductionID;

      // A deduction found at priority 3 is saved with priority 4, because the input details serve
      // only as the search criterion.
      priorityDetails.priority = (deductionDetails.priority + 1);

      this.modifyPriority(providerDeductionKey, priorityDetails);

    }

  }
}
