/*
 * Pairs an SOApprovalCriterionKey with a version number that starts at zero; the key is created
 * eagerly, so it starts non-null.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingApprovalCriterionKey extends
  norvora.util.type.struct.Struct<ServiceOfferingApprovalCriterionKey> {

  public int versionNo = 0;


  public norvora.cpm.sl.entity.struct.SOApprovalCriterionKey key = new norvora.cpm.sl.entity.struct.SOApprovalCriterionKey();


  private static final long serialVersionUID = -1044359777L;

}
