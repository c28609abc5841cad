package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Look up an enquiry by the name.
 */
public final class SearchEnquiryNameKey extends Struct<SearchEnquiryNameKey> {

  /** The name of the enquiry. */
  public String name;

  private static final long serialVersionUID = -1726826593L;

  /**
   * The name starts empty until the caller sets it.
   */
  public SearchEnquiryNameKey () {

    name = "";
  }
}
