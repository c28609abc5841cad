package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The service offerings can be searched by provision method. This is the
 * key structure definition.
 *
 *
 */
public final class ServOfferngProvisionMethodIdx extends Struct<ServOfferngProvisionMethodIdx> {

  /**
   * The provision method of service offering to find
   */
  public String provisionMethod;

  /**
   * Default constructor for the struct.
   */
  public ServOfferngProvisionMethodIdx() {
    // provisionMethod starts empty and is the only criterion.
    super();
    provisionMethod = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1726826593L;
}
