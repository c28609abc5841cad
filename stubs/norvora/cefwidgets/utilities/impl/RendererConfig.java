// Stand-in for the platform, written for this project: how a widget's content is rendered.
package norvora.cefwidgets.utilities.impl;

/**
 * Says how content is rendered: by a style or as a domain.
 */
public class RendererConfig {

  /** The kinds of rendering. */
  public enum RendererConfigType {
    /** Rendered by a named style. */
    STYLE,
    /** Rendered as a domain. */
    DOMAIN
  }

  private final RendererConfigType type;

  private final String value;

  /**
   * Makes a configuration.
   *
   * @param type the kind
   * @param value the style or domain name
   */
  public RendererConfig(final RendererConfigType type, final String value) {

    this.type = type;
    this.value = value;
  }

  /**
   * The kind of rendering.
   *
   * @return the kind
   */
  public RendererConfigType getType() {

    return type;
  }

  /**
   * The style or domain name.
   *
   * @return the name
   */
  public String getValue() {

    return value;
  }
}
