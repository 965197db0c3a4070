/*
 * Semantics modifier element that passes a merge-descendants flag and a property-setting callback
 * to a CoreSemanticsNode.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ToggleModifierElement(
	val onChange: (SemanticsConfig) -> Unit,
	val enabled: Boolean,
) : ModifierNodeElement<CoreSemanticsNode>(), SemanticsConfigProvider {
	/**
	 * Builds a new config, sets merging from enabled, then lets onChange fill in its properties.
	 */
	override fun semanticsConfiguration(): SemanticsConfig {
		val config = SemanticsConfig()
		config.isMergingDescendants = enabled
		onChange(config)
		return config
	}
	override fun create() = CoreSemanticsNode(enabled, false, onChange)
	override fun update(node: CoreSemanticsNode) {
		node.mergeDescendants = enabled
		node.properties = onChange
	}
	/**
	 * The callback is compared by reference, so a new lambda instance makes the elements unequal.
	 */
	override fun equals(other: Any?) =
		this === other || other is ToggleModifierElement && enabled == other.enabled && onChange === other.onChange
	override fun hashCode() = enabled.hashCode() * 31 + onChange.hashCode()
}
