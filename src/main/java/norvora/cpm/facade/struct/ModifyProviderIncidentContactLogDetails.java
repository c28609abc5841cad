/*
 * Carries a provider incident contact log change as one struct whose single data field holds a
 * core contact log modification struct.
 */
package norvora.cpm.facade.struct;

public final class ModifyProviderIncidentContactLogDetails extends norvora.util.type.struct.Struct<ModifyProviderIncidentContactLogDetails> {

  /**
   * Details required to modify a ProviderContactLog
   */
  public norvora.core.sl.struct.ModifyContactLogDetails details = new norvora.core.sl.struct.ModifyContactLogDetails();
  private static final long serialVersionUID = 1770748385L;
}
