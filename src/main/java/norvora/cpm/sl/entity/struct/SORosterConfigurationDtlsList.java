/*
 * Collects SORosterConfigurationDtls records in one final list, built with the element class, so
 * several roster configurations move as a single struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SORosterConfigurationDtls
 * 
 */
public final class SORosterConfigurationDtlsList extends
  norvora.util.type.struct.Struct<SORosterConfigurationDtlsList> {

  /**
   * List of SORosterConfigurationDtls
   * 
   */
  public final norvora.util.type.ValueList<SORosterConfigurationDtls> dtls =
    new norvora.util.type.ValueList<SORosterConfigurationDtls>(
      SORosterConfigurationDtls.class);

  private static final long serialVersionUID = 459627160L;
}
