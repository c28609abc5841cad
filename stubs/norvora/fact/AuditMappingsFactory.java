// Stand-in for the platform, written for this project: the audit trail's mappings.
package norvora.fact;

/**
 * Gives the audit trail's mapping for an audited entity operation. There is no audit trail in
 * this stand-in: the mapping is the SQL the operation is audited with, and there is none (null),
 * so the operation runs as its metadata describes.
 */
public final class AuditMappingsFactory {

  private AuditMappingsFactory() {
  }

  /**
   * The audit mapping: none in this stand-in.
   *
   * @return null
   */
  public static String getHelperInstance() {

    return null;
  }
}
