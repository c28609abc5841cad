package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct representing details about a particular service group record.
 *
 */
public final class BrowseServiceGroupDetails extends Struct<BrowseServiceGroupDetails> {

  /**
   * The details about a service group.
   */
  public ServiceGroupDtls dtls;

  /**
   * Wraps one ServiceGroupDtls.
   */
  private static final long serialVersionUID = 350610009L;

  public BrowseServiceGroupDetails() {

    // The nested details struct is created here, so dtls is never null on a new instance.
    dtls = new ServiceGroupDtls();
  }

}
