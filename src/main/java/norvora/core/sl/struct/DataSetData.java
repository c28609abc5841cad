package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: data set data.
 */
public final class DataSetData extends Struct<DataSetData> {

  /**
   * The data set data.
   */
  public String dataSetData;

  private static final long serialVersionUID = 256408100L;

  /**
   * No field is left unset: strings empty.
   */
  public DataSetData() {

    // Empty, not null, until the data set data is filled in.
    dataSetData = "";
  }

}
