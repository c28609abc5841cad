/*
 * Places an int priority between providerConcernRoleID and recordStatus; all three start at zero
 * or empty until set.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderIDPriorityAndStatusDetails extends
    norvora.util.type.struct.Struct<ProviderIDPriorityAndStatusDetails> {

  public long providerConcernRoleID = 0;

  public int priority = 0;

  public java.lang.String recordStatus = "";

  private static final long serialVersionUID = -181136613L;

}
