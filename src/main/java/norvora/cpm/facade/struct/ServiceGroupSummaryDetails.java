/*
 * Holds a service group's ID, name and reference; the strings start empty and the ID at zero.
 */
package norvora.cpm.facade.struct;

public final class ServiceGroupSummaryDetails extends
  norvora.util.type.struct.Struct<ServiceGroupSummaryDetails> {

  public String serviceGroupName = "";


  public String serviceGroupReference = "";


  public long serviceGroupID = 0L;


  private static final long serialVersionUID = -1209429835L;

}
