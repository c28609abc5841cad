package norvora.core.facade.struct;

import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Data struct: list pro forma template by type and particpant.
 */
public final class ListProFormaTemplateByTypeAndParticpant extends Struct<ListProFormaTemplateByTypeAndParticpant> {

  /**
   * The list of details.
   */
  public final ValueList<XSLTemplateInstanceKey> dtls;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -450447997L;

  /**
   * No field is left unset: lists empty.
   */
  public ListProFormaTemplateByTypeAndParticpant() {

    // Holds template instance keys and starts empty; the final list is filled in place.
    dtls = new ValueList<XSLTemplateInstanceKey>(XSLTemplateInstanceKey.class);
  }

}
