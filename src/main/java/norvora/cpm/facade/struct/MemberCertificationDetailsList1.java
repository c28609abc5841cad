package norvora.cpm.facade.struct;

/**
 * Contains all the details of the member certification
 */
public final class MemberCertificationDetailsList1 extends norvora.util.type.struct.Struct<MemberCertificationDetailsList1> {

  /**
   * The List for details of the certification
   */
  public final norvora.util.type.ValueList<MemberCertificationDetails1> memberCertificationDetails = new norvora.util.type.ValueList<MemberCertificationDetails1>(norvora.cpm.facade.struct.MemberCertificationDetails1.class);
  /**
   * Fixed serialization ID. The list is final and created empty, so callers fill it in place
   * instead of assigning a new list.
   */
  private static final long serialVersionUID = -1092693684L;
}
