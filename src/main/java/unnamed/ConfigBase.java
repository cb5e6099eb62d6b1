/*
 * Adds requestConfig as another name for the same ArgsInfo as argsInfo, so subclasses can set the
 * pairs through either name.
 */
package unnamed;

/**
 * Preset of a fixed list: the values of requestConfig are pairs of an address and its label,
 * listed and loaded as in BaseConfig.
 */
public abstract class ConfigBase extends BaseConfig {
	private static final long serialVersionUID = 1L;

	/** Same request as argsInfo. */
	public ArgsInfo requestConfig = argsInfo;
}
