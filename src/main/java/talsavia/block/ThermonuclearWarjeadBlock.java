/*
 * Warhead block whose state carries a boolean ACTIVATED, false in the default state. When a
 * neighbour update arrives while world.m_277086_(pos) is above zero, it hands the x, y and z of
 * its position to ThermonuclearWarjeadRedstoneOnProcedure.execute.
 */
package talsavia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import talsavia.procedures.ThermonuclearWarjeadRedstoneOnProcedure;

public class ThermonuclearWarjeadBlock extends Block {
	public static final BooleanProperty ACTIVATED = BooleanProperty.m_61465_("activated");

	public ThermonuclearWarjeadBlock() {
		super(BlockBehaviour.Properties.m_284310_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVATED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(ACTIVATED);
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This runs on each update, not only when power first appears, and ACTIVATED is not read
		// here, so two powered updates make two calls.
		if (world.m_277086_(pos) > 0)
			ThermonuclearWarjeadRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
