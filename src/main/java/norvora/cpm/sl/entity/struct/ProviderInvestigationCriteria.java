/*
 * Bundles providerConcernRoleID with three strings, recordStatus, caseTypeCode and typeCode, each
 * of which starts as the empty string rather than null.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderInvestigationCriteria extends
    norvora.util.type.struct.Struct<ProviderInvestigationCriteria> {

  public long providerConcernRoleID = 0;

  public java.lang.String recordStatus = "";

  public java.lang.String caseTypeCode = "";

  public java.lang.String typeCode = "";

  private static final long serialVersionUID = -1561182440L;

}
