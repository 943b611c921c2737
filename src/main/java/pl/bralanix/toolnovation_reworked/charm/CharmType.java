package pl.bralanix.toolnovation_reworked.charm;

/**
 * The charm carried by a tool, matching one of the four charm
 * enchantments. {@code NONE} covers tools without any of them.
 */
public enum CharmType {
	NONE("none"),
	VAMPIRE_TOUCH("vampire_touch"),
	FEATHERWEIGHT("featherweight"),
	REINFORCED("reinforced"),
	TEMPERED("tempered");

	private final String id;

	CharmType(String id) {
		this.id = id;
	}

	/** Translation key suffix, e.g. {@code charm.toolnovation_reworked.<id>.positive}. */
	public String id() {
		return id;
	}
}
