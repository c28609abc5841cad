package norvora.cpm.facade.struct;

/**
 * Class containig all the member certificate details
 */
public final class MemberCertificationDetailsList extends norvora.util.type.struct.Struct<MemberCertificationDetailsList> {

  /**
   * The info regarding certification list
   */
  public String contextdescription = "";
  /**
   * The value list of member certification details
   */
  public final norvora.util.type.ValueList<MemberCertificationDetails> dtlsList = new norvora.util.type.ValueList<MemberCertificationDetails>(norvora.cpm.facade.struct.MemberCertificationDetails.class);
  /**
   * Fixed serialization ID. The details list is final and created empty, so it is never null and
   * callers add entries to it.
   */
  private static final long serialVersionUID = 211994709L;
}
