/*
 * Groups serviceOfferingID and its name with providerOfferingID, providerID and providerName; IDs
 * default to 0L, names to empty.
 */
package norvora.cpm.sl.entity.struct;

public final class SOAndProviderDetails extends
  norvora.util.type.struct.Struct<SOAndProviderDetails> {

  public long serviceOfferingID = 0L;

  public String serviceOfferingName = "";

  public long providerOfferingID = 0L;

  public long providerID = 0L;

  public String providerName = "";

  private static final long serialVersionUID = 468068268L;
}
