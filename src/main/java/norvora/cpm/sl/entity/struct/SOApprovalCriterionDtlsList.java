/*
 * Gathers SOApprovalCriterionDtls records into one final list, built with the element class, so a
 * set of approval criteria moves as a single struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOApprovalCriterionDtls
 * 
 */
public final class SOApprovalCriterionDtlsList extends
  norvora.util.type.struct.Struct<SOApprovalCriterionDtlsList> {

  /**
   * List of SOApprovalCriterionDtls
   * 
   */
  public final norvora.util.type.ValueList<SOApprovalCriterionDtls> dtls =
    new norvora.util.type.ValueList<SOApprovalCriterionDtls>(
      SOApprovalCriterionDtls.class);

  private static final long serialVersionUID = 1683791523L;
}
