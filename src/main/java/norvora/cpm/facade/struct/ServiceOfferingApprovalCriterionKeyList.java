/*
 * Holds a final ValueList of bare SOApprovalCriterionKey entity keys, with no version numbers as
 * in ServiceOfferingApprovalCriterionKey; the field cannot be reassigned.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingApprovalCriterionKeyList extends
  norvora.util.type.struct.Struct<ServiceOfferingApprovalCriterionKeyList> {

  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.SOApprovalCriterionKey> key = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.SOApprovalCriterionKey>(
    norvora.cpm.sl.entity.struct.SOApprovalCriterionKey.class);


  private static final long serialVersionUID = 1505878255L;

}
