package mivoro;

public class Complex {

	private float re;
	private float im;
	
	public Complex(float re, float im){
		this.re = re;
		this.im = im;
	}
	
	//(a + bi)(c + di) = (ac - bd) + (ad + bc)i
	public Complex times(Complex o){
		return new Complex(re*o.re - im*o.im, re*o.im + im*o.re);
	}
	
	public Complex plus(Complex o){
		return new Complex(re + o.re, im + o.im);
	}
	
	//the modulus |z|
	public float abs(){
		return (float) Math.sqrt(re*re + im*im);
	}
}
