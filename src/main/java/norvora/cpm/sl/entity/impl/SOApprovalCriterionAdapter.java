package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOApprovalCriterionFactory;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOApprovalCriterion table as the DAOs use it: rows inserted, read, modified and removed by
 * their approvalCriterionID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated SOApprovalCriterion entity, with the values given as its key.
 */
public class SOApprovalCriterionAdapter extends EntityAdapter<SOApprovalCriterionDtls> {

  /**
   * The adapter of the SOApprovalCriterion table.
   */
  public SOApprovalCriterionAdapter() {

    // The ID field is approvalCriterionID, given as a string, so renaming the field in
    // SOApprovalCriterionDtls will not change it here.
    super("SOApprovalCriterion", SOApprovalCriterionDtls.class, "approvalCriterionID");
  }

  /**
   * The rows of the entity's searchByServiceOffering search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public SOApprovalCriterionDtls[] searchByServiceOffering(final long serviceOfferingID) {

    // This is the same ServiceOfferingKey type the other service offering adapters use. Only
    // serviceOfferingID is set.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow, since the method declares no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SOApprovalCriterion entity() {

    return SOApprovalCriterionFactory.newInstance();
  }
}
